/*
 * Acts as a Koin-backed provider function. Each call to invoke asks the parent component's Koin
 * container for a ValidatePreexistenceUseCase.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import kotlin.jvm.internal.Reflection
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

public class EldeLixViewModelInjectValidatePreexistenceUseCase(
  public val `$parent`: KoinComponent,
  qualifier: Qualifier?,
  parameters: Function0<*>?
) : Function0<ValidatePreexistenceUseCase> {
  /**
   * The constructor's qualifier and parameters are not used, because the lookup passes null for
   * both of them; the type is resolved from its Java class.
   */
  public override operator fun invoke(): ValidatePreexistenceUseCase =
      `$parent`.getKoin().get(Reflection.getOrCreateKotlinClass(ValidatePreexistenceUseCase::class.java),
      null, null)
}
