package app.refund.account.ui

/** A dialog the account step asks its screen to show; REFUND_DISCARD asks to leave the request. */
class DialogEvent(val type: Int, val message: String) {
    companion object {
        const val REFUND_DISCARD = 1
    }
}
