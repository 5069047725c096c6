/*
 * Stepper step states, each carrying an integer code from 0 to 2.
 */
package com.seldetra.seldetra_belrodex.components

enum class StepperStatus constructor(var value: Int) {
    CURRENT(0), FINALIZED(1), PENDING(2);
    companion object
}
