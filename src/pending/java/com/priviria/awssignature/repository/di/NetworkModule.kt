package com.priviria.awssignature.repository.di

import com.priviria.awssignature.repository.implement.CognitoNetwork
import com.priviria.awssignature.repository.network.CognitoNetworkApi
import org.koin.dsl.module

internal val networkModule = module {
    // Every CognitoNetworkApi lookup returns the same CognitoNetwork instance.
    single<CognitoNetworkApi> { CognitoNetwork() }
}
