/*
 * Pairs attention places with currency types; both lists can be reassigned.
 */
package app.model

import com.seldetra.entities.Currency
import com.seldetra.entities.PlaceAttention

class AttentionConfig(
    var placesAttention: List<PlaceAttention>,
    var typeCurrency: List<Currency>
)
