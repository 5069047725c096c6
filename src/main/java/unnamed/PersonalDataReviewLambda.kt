/*
 * Opens the department, province or district picker for a PersonalDataReviewFragment, chosen by id
 * 0, 1 or 2. Each action only runs while the fragment has a context and its launcher is set. The
 * province and district pickers also need the level above them to be selected, so picking goes
 * department, then province, then district.
 */
package unnamed

import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment

class PersonalDataReviewLambda(private val id: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (this.id) {
            0 -> {
                val instance = target as PersonalDataReviewFragment
                // A null context means the fragment is not attached, so the click is ignored.
                if (instance.context != null) {
                    val launcher = instance.departmentPickerLauncher
                    if (launcher != null) {
                        val region = instance.viewModel.selectedDepartment
                        // The current department is sent as LOCATION even when it is null, and the
                        // department picker gets no PARENT_ID.
                        launcher.launch(mapOf("LOCATION" to region), null)
                    }
                }
            }
            1 -> {
                val instance = target as PersonalDataReviewFragment
                if (instance.context != null) {
                    val region = instance.viewModel.selectedDepartment
                    // Without a selected department there is no PARENT_ID to send, so the province
                    // picker does not open.
                    if (region != null) {
                        val launcher = instance.provincePickerLauncher
                        if (launcher != null) {
                            launcher.launch(
                                mapOf(
                                    "PARENT_ID" to region.id,
                                    "LOCATION" to instance.viewModel.selectedProvince
                                ),
                                null
                            )
                        }
                    }
                }
            }
            2 -> {
                val instance = target as PersonalDataReviewFragment
                if (instance.context != null) {
                    val region = instance.viewModel.selectedProvince
                    if (region != null) {
                        val launcher = instance.districtPickerLauncher
                        if (launcher != null) {
                            launcher.launch(
                                mapOf(
                                    "PARENT_ID" to region.id,
                                    "LOCATION" to instance.viewModel.selectedDistrict
                                ),
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
