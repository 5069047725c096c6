package com.seldetra.seldetra_belrodex.ui.payment.card.detail

/**
 * The screen that the card detail dialogs (delete, card with policies, automatic debit) act on.
 */
class ShowDialogConfirmDelete(val activity: PaymentMethodDetailActivity)

class ShowDialogNotDeleteCard(val activity: PaymentMethodDetailActivity)

class ShowDialogAutomaticDebit(val activity: PaymentMethodDetailActivity)
