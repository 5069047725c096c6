package com.seldetra.seldetra_belrodex.ui.account.validate

/**
 * The error shown by the document step's error dialog, with the screen that shows it.
 */
class VerifyErrorContent(val activity: AccountVerifyActivity, val error: Throwable)
