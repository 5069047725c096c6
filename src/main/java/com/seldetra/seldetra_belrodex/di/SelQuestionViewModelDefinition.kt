/*
 * Gives Koin a function that creates a SelQuestionViewModel from a scope and parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelQuestionViewModelDefinition : Function2<Scope, DefinitionParameters, SelQuestionViewModel> {
  /**
   * Reads neither input; every invocation constructs a separate instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): SelQuestionViewModel =
      SelQuestionViewModel()
}
