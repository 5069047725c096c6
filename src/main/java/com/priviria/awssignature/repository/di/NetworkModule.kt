package com.priviria.awssignature.repository.di

import lib.aws.signature.data.remote.CognitoService
import org.koin.dsl.module

internal val networkModule = module {
    // Every lookup of the Cognito service CognitoUseCase injects returns the same instance.
    single<CognitoService> { CognitoService() }
}
