/*
 * Koin definition function that constructs a GetRenewalInsuranceAnnouncementUseCase directly
 * rather than resolving it from the scope.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.sales.GetRenewalInsuranceAnnouncementUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRenewalInsuranceAnnouncementUseCaseFactory :
  Function2<Scope, DefinitionParameters, GetRenewalInsuranceAnnouncementUseCase?> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): GetRenewalInsuranceAnnouncementUseCase {
    // The non-null return narrows the nullable result type declared by Function2.
    return GetRenewalInsuranceAnnouncementUseCase()
  }
}
