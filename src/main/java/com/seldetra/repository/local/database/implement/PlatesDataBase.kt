/*
 * Adapts the payment DAO to the plate store: reads turn stored rows into Plate objects, writes
 * turn Plate objects into PlateModel rows. All three mappings pass ten fields by position, so
 * constructor parameter order must stay in step.
 */
package com.seldetra.repository.local.database.implement

import app.data.model2.PlateModel
import app.db.dao.PaymentDao
import app.storage.PlateStore
import com.seldetra.entities.Plate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PlatesDataBase : PlateStore, KoinComponent {

    /**
     * inject returns a Lazy, so the DAO is looked up on first access through dataSource, not at
     * construction.
     */
    private val dataSourceLazy = inject<PaymentDao>()
    private val dataSource get() = dataSourceLazy.value

    /**
     * A missing row yields a Plate holding only the given number, never null.
     */
    override suspend fun findPlate(plateNumber: String): Plate {
        return dataSource.findPayment(plateNumber)
            ?.let {
                Plate(
                    it.plateNumber, it.description, it.available, it.alert, it.brandName,
                    it.numberPolicy, it.productCode, it.coverageDate, it.headline, it.pendingInspection
                )
            }
            ?: Plate(plateNumber = plateNumber)
    }

    override suspend fun clearPlates() {
        dataSource.clearPayments()
    }

    // Replaces every stored plate with the given ones.
    override suspend fun savePlates(plates: List<Plate>) {
        dataSource.clearPayments()
        // With an empty list the store ends up empty.
        dataSource.savePayments(plates.map {
            PlateModel(
                it.plateNumber, it.description, it.available, it.approved, it.brandName,
                it.numberPolicy, it.productCode, it.coverageDate, it.headline, it.preferred
            )
        }.toTypedArray())
    }

    override suspend fun deletePlate(plateNumber: String) {
        dataSource.deletePayment(plateNumber)
    }

    override fun observePlates(): Flow<List<Plate>> {
        // Every list the DAO emits is converted whole and re-emitted.
        return dataSource.observePayments().map { list ->
            list.map {
                Plate(
                    it.plateNumber, it.description, it.available, it.alert, it.brandName,
                    it.numberPolicy, it.productCode, it.coverageDate, it.headline, it.pendingInspection
                )
            }
        }
    }
}
