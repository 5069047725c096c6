package com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity

/**
 * The location prompt of the results screen: showRationale tells the settings screen whether the
 * user may still be asked again.
 */
class ClinicSearchRationaleAction(val activity: ClinicSearchActivity, val showRationale: Boolean)
