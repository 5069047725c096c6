package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

/**
 * The location prompt of the history screen: withRationale tells the settings screen whether the
 * user may still be asked again.
 */
class ClinicHistoryRationaleAction(val activity: ClinicHistoryActivity, val withRationale: Boolean)
