/*
 * Fetches a country tree once and serves its departments, provinces and districts as flat Location
 * lists, dropping entries described as "NO DETERMINADO" in any case. getDeparments must run first:
 * the other two read only the cached locations and return null until it holds a matching code.
 * loading4 is true while the fetch runs.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor

import androidx.lifecycle.MutableLiveData
import app.insurance.model.Location
import app.model.ami.Country
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AmiUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class LocationViewModel: BaseViewModel(), KoinComponent {

    private val amiUseCase: AmiUseCase by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AmiUseCase>() }

    var locations: List<Country> = emptyList()
    val loading4 = MutableLiveData<Boolean>()

    suspend fun getDeparments(): List<Location>{
        loading4.value = true
        try {
            locations = amiUseCase.insuredService.fetchQuoteOptions()
        } finally {
            // In finally so the flag resets even when the fetch throws; the exception still
            // propagates and locations keeps its prior value.
            loading4.value = false
        }
        return locations.map { Location(it.code, it.description) }.filter{!it.description.equals("NO DETERMINADO", ignoreCase = true)}
    }

    fun getProvinces(parentId: String): List<Location>? {
        return locations.firstOrNull{it.code == parentId}?.provinces?.map{ Location(it.code, it.description) }?.filter{!it.description.equals("NO DETERMINADO", ignoreCase = true)}
    }

    fun getDistricts(parentId: String, childId: String): List<Location>? {
        return locations.firstOrNull{it.code == parentId}?.provinces?.firstOrNull{it.code == childId}?.districts?.map{ Location(it.code, it.description) }?.filter{!it.description.equals("NO DETERMINADO", ignoreCase = true)}
    }
}
