package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.insurance

import androidx.lifecycle.ViewModel

/**
 * View model of the "has insurance" health-statement step. The screen keeps its answers in its own
 * views and adapter, so this holds no state.
 */
class HasInsuranceViewModel : ViewModel()
