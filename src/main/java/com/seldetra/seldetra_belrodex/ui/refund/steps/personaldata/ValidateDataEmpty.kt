/*
 * Sets dataEmpty only when every profile value (address, the three region names, email and phone)
 * is empty, unlike validateDataEmpty, which flags a missing address or district.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata

class ValidateDataEmpty(private val viewModel: PersonalDataViewModel): () -> Unit {

    override fun invoke() {
        viewModel.dataEmpty.value = viewModel.profileData.address.isEmpty() &&
        viewModel.profileData.department.name.isEmpty() &&
        viewModel.profileData.province.name.isEmpty() &&
        viewModel.profileData.district.name.isEmpty() &&
        viewModel.profileData.address.isEmpty() &&
        viewModel.profileData.email.isEmpty() &&
        viewModel.profileData.phone.isEmpty()
    }
}
