/*
 * Mutable, serializable record of two outcome flags, both false by default, plus a message.
 */
package com.seldetra.seldetra_belrodex.ui.payment.model

import java.io.Serializable

data class PayOptionResult(
    var hasOptionsError: Boolean = false,
    var affiliateCardSuccess: Boolean = false,
    var optionMessage: String = ""
): Serializable
