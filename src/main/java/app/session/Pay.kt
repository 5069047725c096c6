/*
 * Payment input pairing a card and a person with consent and validation flags, all false by
 * default.
 */
package app.session

import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Person

data class Pay(
  val card: Card,
  val person: Person,
  val isCheckSaveCard: Boolean = false,
  val isCheckAffiliateDebit: Boolean = false,
  val isOkValidation: Boolean = false
)
