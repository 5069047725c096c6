/*
 * Local bank data. One suspending call saves a ReminderBundle. Four non-suspending Flow getters
 * stream banks, account types, bank info and the bank account; the last two can emit null, so
 * observers must handle it.
 */
package app.storage

import app.model.PopupSection
import app.model.ReminderBundle
import app.model.ReminderList
import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import kotlinx.coroutines.flow.Flow

interface BankStore {
    suspend fun saveBankAccount(bankAccount: ReminderBundle)
    fun observeBanks(): Flow<List<Bank>>
    fun observeBankInfo(): Flow<PopupSection?>
    fun observeAccountTypes(): Flow<List<AccountType>>
    fun observeBankAccount(): Flow<ReminderList?>
}
