package com.seldetra.seldetra_belrodex.ui.account.congratulation

/**
 * The error shown by the congratulation screen's error dialog, with the screen that shows it.
 */
class CongratulationErrorContent(val activity: AccountCongratulationActivity, val error: Throwable)
