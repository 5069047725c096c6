package com.seldetra.usecases.usecase

import app.network.CatalogRemote
import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeUseCase : BaseUseCase(), KoinComponent {
private val homeService: CatalogRemote by inject()

    /**
     * Return types are inferred from CatalogRemote, so changing those signatures changes these
     * too.
     */
    @Throws(Exception::class)
    suspend fun fetchInsurance(idBrand: String) = homeService.getCatalogItem(idBrand)

    @Throws(Exception::class)
    suspend fun fetchService(idBrand: String, assistances: List<String>) =
        homeService.getCatalogList(idBrand, assistances)
}
