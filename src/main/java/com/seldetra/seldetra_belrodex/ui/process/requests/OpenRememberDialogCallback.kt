package com.seldetra.seldetra_belrodex.ui.process.requests

/**
 * The refund reminder dialog that [fragment] opens from a REFUND card: its accept button
 * (RefundClickListener) reaches the fragment and its view model through it.
 */
class OpenRememberDialogCallback(val fragment: ProcessRequestFragment)
