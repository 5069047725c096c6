/*
 * Runs one of six no-argument actions of InformationAddressActivity, with the id fixed when the
 * object is built and the action run on invoke. Ids 1 to 4 each pass the activity's current
 * viewModel selection to the matching launcher, so every picker opens with the value already
 * chosen. Ids 2 and 3 also pass the parent location's id, and they do nothing until that parent is
 * set.
 */
package unnamed

import app.assistance.sel.question.showCustomDialog
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity
import kotlin.jvm.internal.Lambda

/**
 * Callbacks of InformationAddressActivity; id picks the action and receiver must be that
 * activity.
 */
class AddressDialogLambda(
    val id: Int,
    val receiver: Any
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Any id outside 0 to 5 reaches the else branch and throws NullPointerException, so
        // callers may only build this with ids 0 to 5.
        when (id) {
            0 -> {
                (receiver as InformationAddressActivity).onBackPressed()
            }
            1 -> {
                val launcher = (receiver as InformationAddressActivity).departmentLauncher
                // If departmentLauncher is null, nothing happens. Otherwise the map carries the
                // current department, which may itself be null, under LOCATION.
                launcher?.launch(mapOf("LOCATION" to (receiver as InformationAddressActivity).viewModel.selectedDepartment), null)
            }
            2 -> {
                // Provinces are listed for the chosen department
                val department = (receiver as InformationAddressActivity).viewModel.selectedDepartment
                // A null department skips the launch entirely, so provinces are never requested
                // without a PARENT_ID.
                if (department != null) {
                    val launcher = (receiver as InformationAddressActivity).provinceLauncher
                    launcher?.launch(
                        mapOf(
                            "PARENT_ID" to department.id,
                            "LOCATION" to (receiver as InformationAddressActivity).viewModel.selectedProvince
                        ),
                        null
                    )
                }
            }
            3 -> {
                // Districts are listed for the chosen province
                val province = (receiver as InformationAddressActivity).viewModel.selectedProvince
                // Likewise, a null province means no district launch at all.
                if (province != null) {
                    val launcher = (receiver as InformationAddressActivity).districtLauncher
                    launcher?.launch(
                        mapOf(
                            "PARENT_ID" to province.id,
                            "LOCATION" to (receiver as InformationAddressActivity).viewModel.selectedDistrict
                        ),
                        null
                    )
                }
            }
            4 -> {
                val launcher = (receiver as InformationAddressActivity).viaLauncher
                // The via selection goes under the key VIA, not the LOCATION key that ids 1 to 3
                // use.
                launcher?.launch(mapOf("VIA" to (receiver as InformationAddressActivity).viewModel.selectedVia), null)
            }
            // Shows dialog_seldetra with the flag true. Its setup block makes the dialog_close
            // view dismiss the dialog.
            5 -> {
                (receiver as InformationAddressActivity).showCustomDialog(
                    R.layout.dialog_seldetra,
                    true,
                ) { dialog -> dialog.mView.findViewById<android.view.View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() } }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
