package app.refund.account.ui

/** Which options list the account step opens: banks, account types, currencies, or none. */
enum class RefundOptionType {
    BANKS,
    ACCOUNT_TYPES,
    CURRENCIES,
    UNKNOWN
}
