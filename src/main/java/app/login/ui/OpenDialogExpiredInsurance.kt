package app.login.ui

import com.seldetra.seldetra_belrodex.ui.login.LoginActivity

/**
 * Holds the login screen for the expired-insurance dialog, whose call button asks before dialling
 * the assistance number.
 */
class OpenDialogExpiredInsurance(val activity: LoginActivity)
