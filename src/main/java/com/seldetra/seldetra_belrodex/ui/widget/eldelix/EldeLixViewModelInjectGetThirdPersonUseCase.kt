/*
 * Acts as a Koin-backed provider function. Each call to invoke asks the parent component's Koin
 * container for a GetThirdPersonUseCase.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import com.seldetra.usecases.usecase.GetThirdPersonUseCase
import kotlin.jvm.internal.Reflection
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

public class EldeLixViewModelInjectGetThirdPersonUseCase(
  public val `$parent`: KoinComponent,
  qualifier: Qualifier?,
  parameters: Function0<*>?
) : Function0<GetThirdPersonUseCase> {
  /**
   * The constructor's qualifier and parameters are not used, because the lookup passes null for
   * both of them.
   */
  public override operator fun invoke(): GetThirdPersonUseCase =
      `$parent`.getKoin().get(Reflection.getOrCreateKotlinClass(GetThirdPersonUseCase::class.java), null,
      null)
}
