/*
 * Loads a claim case through the use case and turns the state of each of its stages into
 * ObservableInt visibility flags for data binding. Each flag is created lazily from a factory in
 * VisibilityFactory; most start as View.GONE, while detail and available start visible.
 * fetchSinister maps check-in, repair, pick-up and evaluate onto the first to fourth step markers,
 * budget onto three budget markers, and completeness onto the available/unavailable pair, then
 * returns the fetched case.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.main

import android.view.View
import androidx.databinding.ObservableInt
import app.assistance.sel.question.toVisibility
import app.sinister.SinisterCase
import com.seldetra.entities.Procedure
import com.seldetra.entities.sinister.SinisterState
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.SinisterUseCase
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler

class SinisterViewModel : BaseViewModel(), KoinComponent {

  /**
   * Resolves dependencies from the global Koin context rather than a scoped one.
   */
  override fun getKoin(): Koin = KoinContextHandler.get()

  /**
   * NONE skips locking, so the first read, on the first fetch, should come from a single thread.
   */
  private val sinisterUseCase by lazy(LazyThreadSafetyMode.NONE) {
    getKoin().get<SinisterUseCase>()
  }

  /**
   * Each lazy runs its factory once per view model; the factory getter builds a new lambda on
   * every read, but lazy keeps the one ObservableInt it produced.
   */
  val detailView by lazy(VisibilityFactory.detailFactory)
  val summaryView by lazy(VisibilityFactory.summaryFactory)
  val availableView by lazy(VisibilityFactory.availableFactory)
  val unavailableView by lazy(VisibilityFactory.unavailableFactory)
  private val firstStepCurrentView by lazy(VisibilityFactory.firstStepCurrentFactory)
  private val firstStepFinalizedView by lazy(VisibilityFactory.firstStepFinalizedFactory)
  private val secondStepCurrentView by lazy(VisibilityFactory.secondStepCurrentFactory)
  private val secondStepFinalizedView by lazy(VisibilityFactory.secondStepFinalizedFactory)
  private val thirdStepCurrentView by lazy(VisibilityFactory.thirdStepCurrentFactory)
  private val thirdStepFinalizedView by lazy(VisibilityFactory.thirdStepFinalizedFactory)
  private val fourthStepCurrentView by lazy(VisibilityFactory.fourthStepCurrentFactory)
  private val fourthStepFinalizedView by lazy(VisibilityFactory.fourthStepFinalizedFactory)
  private val budgetInformativeView by lazy(VisibilityFactory.budgetInformativeFactory)
  private val budgetNonInformativeView by lazy(VisibilityFactory.budgetNonInformativeFactory)
  private val budgetFinalizedView by lazy(VisibilityFactory.budgetFinalizedFactory)

  // Each present step shows its finalized or current marker; a pending step hides both.
  suspend fun fetchSinister(procedure: Procedure): SinisterCase =
    sinisterUseCase.fetchSinister(procedure).also {
      val current = SinisterState.CURRENT
      val finalized = SinisterState.FINALIZED
      val pending = SinisterState.PENDING
      // A null step skips its block entirely, so its markers keep their current values: GONE on
      // the first load, or whatever an earlier fetch set.
      it.checkIn?.let { step ->
        when (step.state) {
          pending -> {
            // ObservableInt.set notifies observers only when the value changes, so a repeated
            // fetch with the same states triggers no updates.
            firstStepFinalized.set(View.GONE)
            firstStepCurrent.set(View.GONE)
          }
          else -> {
            firstStepFinalized.set((step.state == finalized).toVisibility())
            firstStepCurrent.set((step.state == current).toVisibility())
          }
        }
      }
      // Budget splits the current state by action: CURRENT with action INFORMATIVO shows only the
      // informative marker, CURRENT with any other action shows only the non-informative one, and
      // FINALIZED shows only the finalized marker.
      it.budged?.let { budged ->
        when (budged.state) {
          pending -> {
            budgetFinalized.set(View.GONE)
            budgetInformative.set(View.GONE)
            budgetNonInformative.set(View.GONE)
          }
          else -> {
            // Outside pending, a state that is neither finalized nor current sets all three flags
            // from false.
            budgetFinalized.set((budged.state == finalized).toVisibility())
            budgetInformative.set(
              (budged.state == current && budged.action == "INFORMATIVO").toVisibility()
            )
            budgetNonInformative.set(
              (budged.state == current && budged.action != "INFORMATIVO").toVisibility()
            )
          }
        }
      }
      it.repair?.let { step ->
        when (step.state) {
          pending -> {
            secondStepFinalized.set(View.GONE)
            secondStepCurrent.set(View.GONE)
          }
          else -> {
            secondStepFinalized.set((step.state == finalized).toVisibility())
            secondStepCurrent.set((step.state == current).toVisibility())
          }
        }
      }
      it.pickUp?.let { step ->
        when (step.state) {
          pending -> {
            thirdStepFinalized.set(View.GONE)
            thirdStepCurrent.set(View.GONE)
          }
          else -> {
            thirdStepFinalized.set((step.state == finalized).toVisibility())
            thirdStepCurrent.set((step.state == current).toVisibility())
          }
        }
      }
      it.evaluate?.let { step ->
        when (step.state) {
          pending -> {
            fourthStepFinalized.set(View.GONE)
            fourthStepCurrent.set(View.GONE)
          }
          else -> {
            fourthStepFinalized.set((step.state == finalized).toVisibility())
            fourthStepCurrent.set((step.state == current).toVisibility())
          }
        }
      }
      // The two flags get opposite booleans from isComplete, replacing their starting visible and
      // gone values.
      availableView.set(it.isComplete.toVisibility())
      unavailableView.set((!it.isComplete).toVisibility())
    }

  /**
   * Read-only access to the private lazies; the first read, from a binding or from fetchSinister,
   * creates the flag.
   */
  val budgetFinalized get() = budgetFinalizedView
  val budgetNonInformative get() = budgetNonInformativeView
  val budgetInformative get() = budgetInformativeView
  val firstStepFinalized get() = firstStepFinalizedView
  val firstStepCurrent get() = firstStepCurrentView
  val fourthStepFinalized get() = fourthStepFinalizedView
  val fourthStepCurrent get() = fourthStepCurrentView
  val thirdStepFinalized get() = thirdStepFinalizedView
  val thirdStepCurrent get() = thirdStepCurrentView
  val secondStepFinalized get() = secondStepFinalizedView
  val secondStepCurrent get() = secondStepCurrentView

  /**
   * Holds the starting value of every flag; changing one changes what the layout shows before the
   * first fetch and for steps the case leaves null.
   */
  private object VisibilityFactory {

    inline val budgetFinalizedFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val budgetNonInformativeFactory get() : () -> ObservableInt =
      { ObservableInt(View.GONE) }
    inline val budgetInformativeFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val unavailableFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val firstStepFinalizedFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val firstStepCurrentFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val summaryFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val fourthStepFinalizedFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val fourthStepCurrentFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val availableFactory get() : () -> ObservableInt = { ObservableInt(View.VISIBLE) }
    inline val thirdStepFinalizedFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val secondStepFinalizedFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val thirdStepCurrentFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val secondStepCurrentFactory get() : () -> ObservableInt = { ObservableInt(View.GONE) }
    inline val detailFactory get() : () -> ObservableInt = { ObservableInt(View.VISIBLE) }
  }
}
