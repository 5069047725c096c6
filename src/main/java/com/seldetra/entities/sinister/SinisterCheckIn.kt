/*
 * Adds to the base step a check-in record plus separate info blocks for registering and searching.
 */
package com.seldetra.entities.sinister

import com.seldetra.entities.CheckIn

class SinisterCheckIn(
    stepNumber: Int,
    title: String, description: String, state: SinisterState,
    var checkIn: CheckIn,
    var infoRegister: SinisterInfo,
    var infoSearch: SinisterInfo
) : SinisterStep(stepNumber, title, description, state)
