/*
 * Adds workshop, establishment, repair dates, images and info to the base step, and picks which
 * date to show from the step state.
 */
package com.seldetra.entities.sinister

class SinisterRepair(
    stepNumber: Int,
    title: String,
    description: String,
    state: SinisterState,
    workshopCode: String,
    var workshopDescription: String,
    establishmentCode: String,
    var establishmentDescription: String,
    var establishmentPhone: String,
    private var estimateDeliveryDate: String,
    var startRepairDate: String,
    var endRepairDate: String,
    var images: List<SinisterRepairImage>,
    var sinisterInfo: SinisterInfo
) : SinisterStep(stepNumber, title, description, state){

    /**
     * CURRENT returns the estimated delivery date; FINALIZED or PENDING returns the start date.
     */
    fun getRepairDate() : String{
        return if (state == SinisterState.CURRENT)
            estimateDeliveryDate
        else
            startRepairDate
    }
}
