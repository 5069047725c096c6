/*
 * Holds the payer form state and republishes a validation result on every edit. Changes to the
 * document number, phone or email each call validateForm, which posts a Pair of the overall
 * validity and a PersonPay built from the current values. Changing selectedIndex picks the
 * document type from documentTypes, updates the length bounds and clears the number. That clearing
 * fires the number's own callback, so the form is validated again with an empty document.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.payment.user

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import com.seldetra.entities.DocumentType
import com.seldetra.entities.vellerex.PersonPay
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.VelleRexUseCase
import org.koin.core.KoinComponent

class PaymentUserFlexViewModel : BaseViewModel(), KoinComponent {

    private val useCase: Lazy<VelleRexUseCase> = lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<VelleRexUseCase>()
    }

    var documentType = DocumentType.DNI
    /**
     * selectedIndex indexes this list: 0 is DNI and 1 is CE, and the default of 0 matches the
     * initial documentType.
     */
    val documentTypes = MutableLiveData(listOf(documentType, DocumentType.CE))

    val validationResult: MutableLiveData<Pair<Boolean, PersonPay>> = MutableLiveData()

    val formValid = ObservableBoolean(false)

    val errorMessage = ObservableField("")
    val maxDocumentLength = ObservableInt(2)
    val minDocumentLength = ObservableInt(8)

    val documentNumber = ObservableField("")
    val phoneNumber = ObservableField("")
    val email = ObservableField("")
    val selectedIndex = ObservableInt()

    init {
        documentNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validateForm()
            }
        })
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validateForm()
            }
        })
        email.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validateForm()
            }
        })
        // This is kept apart from validateForm so the type and the length bounds are updated
        // before the number is cleared.
        selectedIndex.addOnPropertyChangedCallback(DocumentSelectionCallback(selectedIndex, this))
    }

    // Applies the picked document type and clears the document number and error.
    class DocumentSelectionCallback(private val selectedIndex: ObservableInt, private val model: PaymentUserFlexViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            model.documentType = model.documentTypes.value?.get(selectedIndex.get()) ?: DocumentType.DNI

            // As in the person form: the binding applies maxDocumentLength as the input type and
            // minDocumentLength as the length, which is why they start at DNI's 2 and 8.
            model.maxDocumentLength.set(model.documentType.maxValue)
            model.minDocumentLength.set(model.documentType.visibility)

            // ObservableField notifies only on a change, so this revalidates only when the number
            // was not already empty.
            model.documentNumber.set("")

            model.errorMessage.set("")
        }
    }

    fun validateForm() {
        errorMessage.set("")

        // Any non-empty number passes here; the length bounds above are not checked.
        val documentOk = "${documentNumber.get()}".length > 0
        val phoneOk = !TextUtils.isEmpty(phoneNumber.get()) && "${phoneNumber.get()}".isValidPhone()
        val emailOk = !TextUtils.isEmpty(email.get()) && "${email.get()}".isValidEmail()

        // A PersonPay is posted even when the form is invalid. For example, a number of 12345678,
        // a valid phone and an empty email give Pair(false, person) with those values and the
        // current documentType.code.
        validationResult.value = Pair(documentOk && phoneOk && emailOk,
            PersonPay(email = "${email.get()}",
                phone = "${phoneNumber.get()}",
                documentType = documentType.code,
                documentNumber = "${documentNumber.get()}"))
    }
}
