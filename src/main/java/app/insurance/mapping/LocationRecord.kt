/*
 * Converts a location record with nullable fields into a ProcuratorLocation domain entity.
 */
package app.insurance.mapping

import app.model.ProcuratorLocation
import com.seldetra.entities.Location

class LocationRecord(
  val fecha: String? = null,
  val lat: Double? = null,
  val lng: Double? = null,
  val procurador: String? = null
) {
  
  /**
   * Missing coordinates become 0.0, and a missing procurador becomes the empty string.
   */
  fun mapToDomainEntity(): ProcuratorLocation = with(this) {
    ProcuratorLocation(procurador.orEmpty(), Location(lat ?: 0.0, lng ?: 0.0))
  }
}
