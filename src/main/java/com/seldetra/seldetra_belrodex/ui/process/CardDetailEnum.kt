package com.seldetra.seldetra_belrodex.ui.process

/**
 * What a procedure card opens: REFUND the refund tracing, REFUND_PDF the warranty letter.
 */
enum class CardDetailEnum {
    REFUND, REFUND_PDF
}
