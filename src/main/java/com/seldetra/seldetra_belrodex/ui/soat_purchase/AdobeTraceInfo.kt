/*
 * Serializable holder of journey, digital id and plate, so it can travel inside Intents or
 * Bundles.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import com.seldetra.entities.soat.PlateSoat
import java.io.Serializable

data class AdobeTraceInfo(val journey: String, val digitalId: String, val plateSoat: PlateSoat) : Serializable
