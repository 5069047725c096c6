/*
 * Lists assistance services for an origin taken from the intent and routes the user once a service
 * is picked. Loading the services also fills the user's plates, and a separate load keeps the user
 * for tracking and the digital id. A pick from the HOME origin branches on plate count: none shows
 * a dialog offering a call, exactly one goes straight to the address map, and more open the plate
 * list; every other origin goes to plate validation. The progress button and callNumber dial the
 * assistance number and log the call.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.main

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.assistance.main.EmptyPlatesDismissListener
import app.assistance.main.PlatesEmptyConfirmListener
import app.assistance.sel.question.dialNumber
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.ActivityAssistanceBaseBinding
import app.service.list.ServiceAdapter
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.plates.PlatesActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.validation.PlateValidationActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistanceActivity : BaseActivity(), ServiceAdapter.OnServiceSelectedListener {

    private val viewModel: AssistantViewModel by viewModel()
    private val adapter by lazy { ServiceAdapter(this) }
    /**
     * Appended to, not replaced, on each services emission; while it is still empty, a HOME pick
     * falls into the no-plates dialog.
     */
    private val plates = ArrayList<Plate>()
    private lateinit var binding: ActivityAssistanceBaseBinding
    /**
     * Set in initLayout and read by the loadServices block and by onServiceSelected, so initLayout
     * must run before either.
     */
    private lateinit var origin: AssistanceOrigin
    /**
     * Stays null until loadUser emits; until then the plate-list intent sends an empty digital id.
     */
    private var user: User? = null

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assistance)
    }

    override fun setupSessionValidation() {
        viewModel.run {
            executeLiveData { loadServices(this@AssistanceActivity.origin) }.observe(
                this@AssistanceActivity
            ) { result ->
                // The view model hands back the use case's Pair<List<Service>, List<Plate>> with
                // its types erased.
                @Suppress("UNCHECKED_CAST")
                this@AssistanceActivity.adapter.setServices(result.first as List<Service>)
                @Suppress("UNCHECKED_CAST")
                this@AssistanceActivity.plates.addAll(result.second as List<Plate>)
            }

            // Each user emission stores the user and logs the screen view again.
            executeLiveData { loadUser() }.observe(this@AssistanceActivity) { user ->
                this@AssistanceActivity.user = user
                trackScreen("Emergencia Vehicular:Inicio", "Accesos Directos", "Emergencia Vehicular")
            }
        }
    }

    override fun initLayout() {
        // A missing extra falls back to 10003, and any code with no matching AssistanceOrigin
        // becomes HOME; start() writes origin.code under this key, so its value comes back as the
        // first enum entry with that code.
        val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        origin = AssistanceOrigin.values().firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME

        binding.setViewModel(viewModel)
        binding.setState(adapter)
        binding.adapter.close.setOnDebouncedClick {
            onBackPressed()
        }
        binding.adapter.title.text = getString(R.string.assistance_title)
        // Dials the assistance number and logs the call through callNumber.
        binding.progressButton.onClickButtonListener = object : OnProgressButtonListener {
            override fun onProgressButtonClicked(progressButton: ProgressButton) {
                callNumber(this@AssistanceActivity, getString(R.string.number_seldetra))
            }
        }
    }

    override fun onServiceSelected(service: Service) {
        // Known codes overwrite the type, e.g. code "109" sets type to "grua"; an unknown code
        // keeps the current type because the lookup gives null.
        service.type = mapOf("108" to "auxilio", "109" to "grua", "110" to "choque", "111" to "chofer", "115" to "robo")[service.code] ?: service.type
        trackEvent(
            name = "Action",
            category = "Emergencia Vehicular",
            subCategory = "Inicio",
            action = "Elegir asistencia",
            label = service.typeName
        )

        when (origin) {
            AssistanceOrigin.HOME -> when {
                // 0 placas
                plates.isEmpty() -> {
                    // The close button dismisses the dialog; the accept button, labelled as a
                    // call, is handed to PlatesEmptyConfirmListener together with the dialog.
                    showDialog(R.layout.ui_kit_cross_dialog, true) { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener(EmptyPlatesDismissListener(dialog))

                        dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ui_kit_person_surprise_left)
                        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).apply {
                            text = getString(R.string.plate_not_found)
                        }

                        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).apply {
                            text = getString(R.string.call_the_central)
                        }

                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).apply {
                            setButtonText(getString(R.string.call))

                            setOnClickButtonListener(
                                PlatesEmptyConfirmListener(
                                    this@AssistanceActivity,
                                    dialog
                                )
                            )
                        }
                    }
                }

                // 1 placa
                plates.size == 1 -> {
                    // With one plate the picking step is skipped; the first three keys match the
                    // constants in PlateValidationActivity, and origin 10004 tags this direct
                    // path.
                    val plate = plates[0]

                    startActivity(
                        Intent(this, AddressMapActivity::class.java).apply {
                            putExtra("ASSISTANT_SERVICE", service)
                            putExtra("ASSISTANCE_PLATE", plate)
                            putExtra("ASSISTANCE_ORIGIN", 10004)
                            // The null is cast to Parcelable? so the call resolves to a single
                            // putExtra overload; a bare null would be ambiguous.
                            putExtra("ASSISTANCE_PLACE", null as Parcelable?)
                            putExtra("ASSISTANCE_PLACE_INPUT_TYPE", false)
                            putExtra("ASSISTANCE_PLACE_ORIGIN", null as Parcelable?)
                            putExtra("ASSISTANCE_SCREEN_ORIGIN", false)
                        }
                    )
                }

                // +1 placas
                else -> {
                    startActivity(
                        Intent(this, PlatesActivity::class.java).apply {
                            putExtra("ASSISTANT_SERVICE", service)
                            putExtra("ASSISTANCE_PLATES", plates)
                            putExtra("USER_DIGITAL_ID", user?.digitalId ?: "")
                            putExtra("ASSISTANCE_ORIGIN", 10004)
                        }
                    )
                }
            }

            else -> {
                // Other origins always validate a typed plate first; only the service is passed,
                // which PlateValidationActivity reads with getSerializableExtra under this same
                // key.
                startActivity(
                    Intent(this, PlateValidationActivity::class.java).apply {
                        putExtra("ASSISTANT_SERVICE", service)
                    }
                )
            }
        }
    }

    companion object {

        /**
         * Only the origin code travels; initLayout maps it back to the enum.
         */
        fun start(context: Context, origin: AssistanceOrigin) {
            context.startActivity(
                Intent(context, AssistanceActivity::class.java).apply {
                    putExtra("ASSISTANCE_ORIGIN", origin.code)
                }
            )
        }

        /**
         * Dials before logging the "Llamar" event, which carries an empty label; the activity is
         * needed only to reach dialNumber.
         */
        fun callNumber(activity: AssistanceActivity, phone: String) {
            activity.dialNumber(phone)
            trackEvent(
                name = "Action",
                category = "Emergencia Vehicular",
                subCategory = "Inicio",
                action = "Llamar",
                label = ""
            )
        }
    }
}
