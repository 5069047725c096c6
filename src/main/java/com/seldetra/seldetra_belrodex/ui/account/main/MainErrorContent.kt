package com.seldetra.seldetra_belrodex.ui.account.main

/**
 * The error shown by the account flow's error dialog, with the screen that shows it.
 */
class MainErrorContent(val activity: AccountMainActivity, val error: Throwable)
