/*
 * Adds to the base step a date, an info block and the list of referenced documents.
 */
package com.seldetra.entities.sinister

import app.sinister.ReferenceEntity

class SinisterPickUp(
    stepNumber: Int,
    title: String, description: String, state: SinisterState,
    var date: String, var info: SinisterInfo, var documents: List<ReferenceEntity>
) : SinisterStep(stepNumber, title, description, state)
