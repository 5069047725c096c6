package com.priviria.awssignature.usecases.di

import com.priviria.awssignature.usecases.usecase.CognitoUseCase
import org.koin.dsl.module

/**
 * The use cases of the signature module, read from its own Koin application. One CognitoUseCase,
 * so its identity token and credentials are fetched once.
 */
val useCaseModule = module {
    single { CognitoUseCase() }
}
