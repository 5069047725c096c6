package com.seldetra.seldetra_belrodex.ui.insurance.payment

/**
 * The screens that the payment dialogs and the statement download report back to.
 */
class DownloadDocumentHolder(val fragment: PaymentFragment)

class AutomaticDebitDialogHolder(val fragment: PaymentMethodFragment)

class CancelInformationHolder(val fragment: PaymentMethodFragment)
