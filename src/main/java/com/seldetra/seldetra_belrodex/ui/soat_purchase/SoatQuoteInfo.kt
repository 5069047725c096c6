/*
 * Serializable pairing of a vehicle with its quote, passable through Intents or Bundles.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import com.seldetra.entities.SoatQuote
import com.seldetra.entities.soat.VehicleSoat
import java.io.Serializable

data class SoatQuoteInfo(val vehicle: VehicleSoat, val quote: SoatQuote) : Serializable
