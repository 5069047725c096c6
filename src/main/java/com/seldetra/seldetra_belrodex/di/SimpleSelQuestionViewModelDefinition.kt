/*
 * Creates SimpleSelQuestionViewModel instances for Koin via a function object taking a scope and
 * definition parameters.
 */
package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimpleSelQuestionViewModelDefinition : Function2<Scope, DefinitionParameters,
    SimpleSelQuestionViewModel> {
  /**
   * No scope lookups or parameter reads occur; each call builds a fresh instance.
   */
  override fun invoke(scope: Scope, it: DefinitionParameters): SimpleSelQuestionViewModel =
      SimpleSelQuestionViewModel()
}
