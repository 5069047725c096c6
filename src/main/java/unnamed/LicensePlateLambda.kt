/*
 * Runs one of five actions against a LicensePlateActivity, chosen by the id fixed at construction.
 * The target is cast on every call, so an instance built with another type throws
 * ClassCastException when invoked. The actions are: going back; tracking an analytics event and
 * opening the sum-assured dialog; showing the year picker; touching the view model; and launching
 * the model search with the loaded vehicle models.
 */
package unnamed

import app.ui.dialog.YearPickerDialogFragment
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity
import android.view.View

class LicensePlateLambda(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val instance = target as LicensePlateActivity
                instance.onBackPressed()
            }

            1 -> {
                val instance = target as LicensePlateActivity
                val screenName = buildJourneyName(instance.typeAdobe, instance.isDataUser)
                val plateDialog = instance.plateNumber
                trackEvent(
                    category = "Seguros",
                    subCategory = "Comprar Seguro Vehicular Flexible",
                    action = "Datos Vehiculo",
                    label = "¿Qué es la suma asegurada?",
                    data = mapOf(
                        "app.journey.name" to screenName,
                        "app.plate.number" to plateDialog
                    )
                )
                // The setup lambda gives the close icon and the accept button separate
                // ControllerCloseClickListener instances, with ids 0 and 1, each bound to this
                // dialog.
                instance.showDialog(
                    R.layout.dialog_information_sum_assured,
                    true,
                    { dialog ->
                        dialog.mView.findViewById<View>(R.id.dialogClose).setOnClickListener(ControllerCloseClickListener(0, dialog))
                        dialog.mView.findViewById<View>(R.id.btnAcceptDialog).setOnClickListener(ControllerCloseClickListener(1, dialog))
                    }
                )
            }

            2 -> {
                val instance = target as LicensePlateActivity
                // plateAdapter is shown as the year picker in the support fragment manager, tagged
                // with the simple name of YearPickerDialogFragment.
                val yearPickerDialogFragment = instance.plateAdapter
                yearPickerDialogFragment.show(
                    instance.supportFragmentManager,
                    YearPickerDialogFragment::class.simpleName
                )
            }

            3 -> {
                val instance = target as LicensePlateActivity
                // Only resolves the view model; nothing else happens here
                instance.viewModel
            }

            4 -> {
                val instance = target as LicensePlateActivity
                val vehicleList = instance.viewModel.vehicleModels
                // The search only launches when the view model holds a model list and the launcher
                // exists. If either is null, the click does nothing.
                if (vehicleList != null) {
                    val activityResultLauncher = instance.modelSearchLauncher
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(
                            mapOf("DATA_LIST_PROPERTY_CAR" to vehicleList),
                            null
                        )
                    }
                }
            }
        }
    }
}
