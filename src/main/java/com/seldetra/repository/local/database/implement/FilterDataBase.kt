/*
 * Converts consult prices and filter options between entity objects and Room models, saving each
 * list as an array through one DAO and mapping rows back on load. Both DAOs come from Koin by lazy
 * injection, so matching definitions must be registered before any method runs.
 */
package com.seldetra.repository.local.database.implement

import app.data.model2.ClinicPriceModel
import app.data.model2.FilterOptionModel
import app.db.dao.PolicyDao
import app.db.dao.ReceiptDao
import app.storage.ConsultPriceStore
import com.seldetra.entities.ConsultPrice
import com.seldetra.entities.FilterOption
import org.koin.core.KoinComponent
import org.koin.core.inject

class FilterDataBase: ConsultPriceStore, KoinComponent {
    /**
     * Filter options go through a PolicyDao and consult prices through a ReceiptDao; the field
     * names follow the data, not the DAO types.
     */
    private val filterOptionDao : PolicyDao by inject()
    private val consultPriceDao : ReceiptDao by inject()

    override suspend fun saveConsultPrices(list: List<ConsultPrice>) {
        // An empty list saves no rows.
        consultPriceDao.saveReceipts(list.map { modl ->
            ClinicPriceModel(
                modl.code,
                modl.name,
                modl.currency,
                modl.minPrice,
                modl.maxPrice,
                modl.scale
            )
        }.toTypedArray())
    }

    override suspend fun loadConsultPrices(): List<ConsultPrice> {
        // A null result from the DAO becomes an empty list. The two constructors take arguments in
        // different orders: the model gets name second while ConsultPrice gets it last, so each
        // position must follow its own constructor.
        return (consultPriceDao.loadReceipts() ?: emptyList()).map { model ->
            ConsultPrice(
                model.code,
                model.currency,
                model.minPrice,
                model.maxPrice,
                model.scale,
                model.name
            )
        }
    }

    override suspend fun saveFilterOptions(data: List<FilterOption>) {
        // Only code and name are kept, and an empty list passes an empty array to savePolicies.
        filterOptionDao.savePolicies(data.map { model ->
            FilterOptionModel(
                model.code,
                model.name
            )
        }.toTypedArray())
    }

    override suspend fun loadFilterOptions(): List<FilterOption> {
        return (filterOptionDao.loadPolicies() ?: emptyList()).map { model ->
            FilterOption(
                model.code,
                model.name
            )
        }
    }
}
