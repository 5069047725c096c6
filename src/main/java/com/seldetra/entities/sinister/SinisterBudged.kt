/*
 * Extends the base step with approval and extension dates, an action and an info block, inheriting
 * Serializable from SinisterStep.
 */
package com.seldetra.entities.sinister

import com.seldetra.entities.Budget

class SinisterBudged(
    stepNumber: Int,
    title: String,
    description: String,
    state: SinisterState,
    budget: Budget,
    var approvalDate: String,
    var extensionDate: String,
    var action: String,
    var info: SinisterInfo
) : SinisterStep(stepNumber, title, description, state)
