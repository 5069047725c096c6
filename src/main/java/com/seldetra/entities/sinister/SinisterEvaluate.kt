/*
 * Adds to the base step a link, a limit date, an info block and a finished flag.
 */
package com.seldetra.entities.sinister

class SinisterEvaluate(
    stepNumber: Int,
    title: String,
    description: String,
    state: SinisterState,
    var url: String,
    endDate: String,
    var limitDate: String,
    var info: SinisterInfo,
    var finished: Boolean
) : SinisterStep(stepNumber, title, description, state)
