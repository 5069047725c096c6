package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance

/** No-op callback used by the emergency call flow. */
object EmergencyCallCallback : (String) -> Unit {
    /**
     * The number is ignored, so invoking this callback has no effect.
     */
    override fun invoke(number: String) = Unit
}
