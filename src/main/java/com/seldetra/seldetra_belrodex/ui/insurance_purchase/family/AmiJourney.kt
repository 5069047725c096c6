/*
 * Closed set of three Serializable singleton journey options, usable in bundles.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.family

import java.io.Serializable

sealed class AmiJourney : Serializable {
    object OnlyMe : AmiJourney()
    object MeAndMyFamily : AmiJourney()
    object OnlyDependent : AmiJourney()
}
