package com.seldetra.repository.local.database.implement

import app.db.dao.ClaimDao
import app.db.dao.PhotoDao
import app.data.model2.CodeNamePair
import app.data.model2.CurrencyModel
import app.model.AttentionConfig
import app.storage.CatalogStore
import com.seldetra.entities.Currency
import com.seldetra.entities.PlaceAttention
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.KoinComponent
import org.koin.core.inject

class ParametersRefundDataBase : CatalogStore, KoinComponent {
    private val currencyDao: ClaimDao by inject()
    private val placeAttentionDao: PhotoDao by inject()

    /**
     * The emitted code is the row key, not the stored currencyTypeCode, so saved currencies come
     * back with codes "1", "2", and so on.
     */
    override fun observeCurrencies(): Flow<List<com.seldetra.entities.Currency>> =
        currencyDao.observeClaims().map { currencyModels ->
            currencyModels.map { currencyModel ->
                com.seldetra.entities.Currency(code = currencyModel.code.toString(), currencyType = currencyModel.currencyTypeName)
            }
        }

    override fun observeBranches(): Flow<List<PlaceAttention>> =
        placeAttentionDao.observePhotos().map { weatherEntityList ->
            weatherEntityList.map { weatherEntity ->
                PlaceAttention(code = weatherEntity.code, name = weatherEntity.name)
            }
        }

    /**
     * Currencies are saved first, so if that throws, no places are saved.
     */
    override suspend fun saveCatalogItem(item: AttentionConfig) {
        this.saveCurrency(item.typeCurrency)
        this.savePlaceAttentions(item.placesAttention)
    }

    suspend fun saveCurrency(items: List<com.seldetra.entities.Currency>) {
        // The row key is the 1-based list position, so three currencies get 1, 2, 3. Rows are saved
        // one call at a time, so a failure midway keeps the earlier rows.
        items.forEachIndexed { index, item ->
            currencyDao.saveClaim(
                CurrencyModel(
                    code = index + 1,
                    currencyTypeName = item.currencyType,
                    currencyTypeCode = item.code
                )
            )
        }
    }

    suspend fun savePlaceAttentions(placeAttentions: List<PlaceAttention>) {
        placeAttentions.forEach { placeAttentionDao.savePhotos(arrayOf(CodeNamePair(it.code, it.name))) }
    }
}
