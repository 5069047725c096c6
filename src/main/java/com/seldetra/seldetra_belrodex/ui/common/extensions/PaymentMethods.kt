package com.seldetra.seldetra_belrodex.ui.common.extensions

import com.seldetra.entities.payment.PaymentMethod
import soat.payment.select.SelectablePaymentMethod

/** The stored cards as rows of the card picker, none selected. */
fun List<PaymentMethod>.toSelectableList(): List<SelectablePaymentMethod> =
    map { SelectablePaymentMethod(it.cardNumber, it.cardId, it.cardImage) }
