/*
 * Tracks one claim case by code, plate and case number, with each stage optional and null until it
 * is recorded.
 */
package app.sinister

import com.seldetra.entities.Plate
import com.seldetra.entities.sinister.SinisterBudged
import com.seldetra.entities.sinister.SinisterCheckIn
import com.seldetra.entities.sinister.SinisterEvaluate
import com.seldetra.entities.sinister.SinisterPickUp
import com.seldetra.entities.sinister.SinisterRepair

class SinisterCase(
  var code: String,
  var plate: Plate,
  date: String,
  var caseNumber: String,
  var checkIn: SinisterCheckIn? = null,
  var budged: SinisterBudged? = null,
  var repair: SinisterRepair? = null,
  var pickUp: SinisterPickUp? = null,
  var evaluate: SinisterEvaluate? = null
) {
  /**
   * Needs checkIn, budged, repair and evaluate set; pickUp is not checked, so a case without one
   * still counts as complete.
   */
  val isComplete: Boolean get() = checkIn != null && budged != null && repair != null && evaluate != null
}
