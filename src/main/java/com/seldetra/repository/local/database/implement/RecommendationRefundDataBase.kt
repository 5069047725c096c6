/*
 * Connects the BankStore interface to five injected DAOs, turning stored rows into display and
 * entity types on read and back into row models on save. Each observe method maps a single DAO
 * flow, so collectors get a fresh value whenever that DAO emits. Writes go through
 * saveBankAccount, which stores the popup section, the reminder, the banks and the account types
 * in that order. The DAO fields resolve lazily from the Koin context returned by getKoin.
 */
package com.seldetra.repository.local.database.implement

import app.data.model2.AccountTypeModel
import app.data.model2.BankModel
import app.data.model2.ConsiderationModel
import app.data.model2.InstructionRefundModel
import app.data.model2.ReminderRefundModel
import app.db.dao.AlertDao
import app.db.dao.ContactDao
import app.db.dao.NoticeDao
import app.db.dao.TaskDao
import app.db.dao.VehicleDao
import app.model.InfoCard
import app.model.PopupSection
import app.model.ReminderBundle
import app.model.ReminderList
import app.storage.BankStore
import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class RecommendationRefundDataBase : BankStore, KoinComponent{


    private val considerationDao by inject<AlertDao>()
    private val reminderDao by inject<NoticeDao>()
    private val instructionDao by inject<TaskDao>()
    private val bankDao by inject<VehicleDao>()
    private val accountTypeDao by inject<ContactDao>()

    override fun observeBanks(): Flow<List<Bank>> =
        bankDao.observeVehicles().map { list ->
            list.map { Bank(it.bank, it.digit, it.bankCode) }
        }

    override fun observeBankInfo(): Flow<PopupSection?> =
        instructionDao.observeTasks().map { e ->
            // No consideration row yet: nothing to show.
            if (e == null) return@map null
            // A null instruction list still yields a section, with an empty item list.
            val instructions = e.instructions
            PopupSection(
                e.considerationModel.title,
                instructions?.mapTo(ArrayList()) {
                    InfoCard(it.code, it.description, it.image, it.textLink, it.url)
                } ?: ArrayList()
            )
        }

    override fun observeBankAccount(): Flow<ReminderList?> =
        reminderDao.observeNotices().map { n ->
            ReminderList(n?.title ?: "--", n?.items ?: ArrayList())
        }

    override fun observeAccountTypes(): Flow<List<AccountType>> =
        accountTypeDao.observeContacts().map { e ->
            e.map { AccountType(it.code, it.accountTypeName, it.accountTypeCode) }
        }


    override suspend fun saveBankAccount(bundle: ReminderBundle){
        // Destructuring follows ReminderBundle's component order: reminder, popup section, then
        // the bank and account-type pair.
        val (reminder, popup, financialEntity) = bundle
        val (banks, accountTypes) = financialEntity
        saveConsideration(popup)
        reminderDao.saveNotice(ReminderRefundModel(title = reminder.title, items = reminder.reminders))
        saveBank(banks)
        saveAccountType(accountTypes)
    }

    /**
     * Row keys are 1-based list positions: the bank at index 0 is saved with key 1, the next with
     * key 2.
     */
    private suspend fun saveBank(list: List<Bank>) = list.forEachIndexed { index, bank ->
        bankDao.saveVehicle(BankModel(index + 1, bank.name, bank.id, bank.bankCode))
    }

    /**
     * Account types get the same position-based keys, 1 upward, as banks.
     */
    private suspend fun saveAccountType(list: List<AccountType>) =
        list.forEachIndexed { index, accountType ->
            accountTypeDao.saveContact(
                AccountTypeModel(
                    index + 1, accountType.accountTypeCode, accountType.name
                )
            )
        }

    private suspend fun saveConsideration(popup: PopupSection) {
        // The consideration row always uses key 1, and each instruction below passes 1 as its last
        // argument, matching that key.
        instructionDao.saveTask(ConsiderationModel(1, popup.title))
        // The list is pre-sized to the item count, and all instructions are written in one
        // saveAlerts call rather than one call per item.
        ArrayList<InstructionRefundModel>(popup.items.size).let { list ->
            for (info in popup.items) {
                list.add(
                    InstructionRefundModel(
                        info.id,
                        info.description,
                        info.image,
                        info.textLink,
                        info.url,
                        1
                    )
                )
            }
            considerationDao.saveAlerts(list.toTypedArray())
        }
    }

    /**
     * Returning the global context makes every inject delegate above resolve from it.
     */
    override fun getKoin(): Koin {
        return KoinContextHandler.get()
    }

}
