/*
 * Loads the user's QR codes through the use case and exposes them to the screen as LiveData,
 * wrapping each code in a view object built with the injected context. Posting a request publishes
 * a one-shot event with the result and vehicle, updates the row at the given position, then
 * reloads the whole list through getQRCodes. The email popup and send-email flows publish
 * ConsumableEvent pairs the same way. The suspend methods set LiveData values directly, so they
 * must run on the main thread.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.code

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.model.QRCode
import app.model.QRRequestResult
import app.model.QRVehicle
import app.ui.util.ConsumableEvent
import app.ui.viewobject.QRVehicleObject
import com.seldetra.entities.QRRequestStatus
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.CsatUseCase
import com.seldetra.usecases.usecase.QRRequestUseCase
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class QRCodeViewModel : BaseViewModel(), KoinComponent {

    /**
     * Starts true and is cleared after each load; no shown code sets it back to true.
     */
    val isLoading = ObservableBoolean(true)

    /**
     * Assigned in init, so reading these lateinit properties never throws.
     */
    lateinit var qrCodeResponse: MutableLiveData<QRCode>
    lateinit var qrCodeItems: MutableLiveData<List<QRVehicleObject>>
    lateinit var postResult: MutableLiveData<ConsumableEvent<Pair<QRRequestResult,QRVehicle>>>
    lateinit var emailPopupResult: MutableLiveData<ConsumableEvent<Pair<String, QRVehicle>>>
    lateinit var sendEmailResult: MutableLiveData<ConsumableEvent<Pair<QRRequestResult, QRVehicle?>>>
    /**
     * Passed as the first argument of csatUseCase.save once a request succeeds.
     */
    var csatCode = 10011
    /**
     * Returns the global Koin context, which the inject delegates below resolve from.
     */
    override fun getKoin(): Koin {
        return KoinContextHandler.get()
    }
    private val qrRequestUseCase: QRRequestUseCase by inject()
    private val csatUseCase: CsatUseCase by inject()
    private val authUseCase: AuthUseCase by inject()
    private val context: Context by inject()

    /**
     * Set before postResult so observers of that event see the new row index.
     */
    var position = MutableLiveData<Int>()

    init {
        qrCodeResponse = MutableLiveData()
        qrCodeItems = MutableLiveData()
        postResult = MutableLiveData()
        emailPopupResult = MutableLiveData()
        sendEmailResult = MutableLiveData()
    }

    suspend fun getQRCodes() {
        val result = qrRequestUseCase.getQRCode()
        qrCodeResponse.value = result
        // Rebuilds every row, replacing the in-place row edits made by postQRRequest.
        qrCodeItems.value = result.codes.map {
            QRVehicleObject(context, it)
        }
        isLoading.set(false)
    }

    suspend fun postQRRequest(listItem: QRVehicleObject, position: Int) {
        val result = qrRequestUseCase.postQRRequest(listItem.qrVehicle)
        this.position.value = position
        postResult.value = ConsumableEvent(Pair(result,listItem.qrVehicle))
        // Only a nonzero result code marks the row as in process, records the CSAT entry and
        // reloads the list, so the row gets its code.
        if (result.code != 0) {
            // A null list skips the update; a position outside a non-null list throws from get.
            qrCodeItems.value?.get(position)?.let { item ->
                val message = item.context.getString(R.string.qr_code_request_success)
                item.qrVehicle.status = QRRequestStatus.PROCESS
                item.qrVehicle.message = message
                // data-binding property ids of the item
                item.notifyPropertyChanged(214)
                item.notifyPropertyChanged(217)
                item.notifyPropertyChanged(214)
            }
            csatUseCase.save(
                csatCode,
                listItem.qrVehicle.policyNumber.toString()
            )
            // The reload leaves isLoading false, so no loading state is shown again.
            getQRCodes()
        }
    }

    suspend fun sendEmail(email: String, requestId: String) {
        val result = qrRequestUseCase.postSendEmail(email, requestId)
        // The vehicle is null because only the request id is known here.
        sendEmailResult.value = ConsumableEvent(Pair(result,null))
    }

    suspend fun eventShowPopupEmail(qrItem: QRVehicle) {
        val user = authUseCase.fetchUser()
        // If fetchUser returns null, no event is posted and the popup is not shown.
        user?.let {
            emailPopupResult.value = ConsumableEvent(Pair(user.email,qrItem))
        }
    }


}
