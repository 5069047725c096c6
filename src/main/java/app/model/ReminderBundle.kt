/*
 * Bundles a reminder list, a popup section and the bank catalog together.
 */
package app.model

data class ReminderBundle (
    var reminder: ReminderList,
    var consideration: PopupSection,
    var financialEntity: BankAccounts
)
