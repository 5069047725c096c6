/*
 * Acts as a Koin-backed provider function. Each call to invoke asks the parent component's Koin
 * container for an AmiUseCase.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import com.seldetra.usecases.usecase.AmiUseCase
import kotlin.jvm.internal.Reflection
import org.koin.core.KoinComponent
import org.koin.core.qualifier.Qualifier

public class EldeLixViewModelInjectAmiUseCase(
  public val `$parent`: KoinComponent,
  qualifier: Qualifier?,
  parameters: Function0<*>?
) : Function0<AmiUseCase> {
  /**
   * The qualifier and parameters given to the constructor are not used; the lookup always passes
   * null for both.
   */
  public override operator fun invoke(): AmiUseCase =
      `$parent`.getKoin().get(Reflection.getOrCreateKotlinClass(AmiUseCase::class.java), null, null)
}
