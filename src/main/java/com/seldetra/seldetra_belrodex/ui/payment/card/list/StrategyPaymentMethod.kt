/*
 * Two enum constants, which @Keep protects from removal or renaming by code shrinking.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.list

import androidx.annotation.Keep

@Keep
enum class StrategyPaymentMethod {
    CARD_LIST_DEFAULT,
    CARD_AFFILIATE
}
