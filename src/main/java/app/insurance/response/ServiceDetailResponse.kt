/*
 * Converts a titled group of services into a ServiceGroup, mapping each service with
 * ServiceResponse.toService.
 */
package app.insurance.response

import app.policy2.ServiceGroup
import app.response.ServiceResponse
import com.google.gson.annotations.SerializedName

data class ServiceDetailResponse(
  @SerializedName("titulo") private var title: String? = null,
  @SerializedName("servicios") var services: List<ServiceResponse>? = null
) {
  
  /**
   * A missing service list gives an empty group, and otherwise the order is kept.
   */
  fun toModel(): ServiceGroup = ServiceGroup(
    title = title.orEmpty(),
    services = services.orEmpty().map(ServiceResponse::toService)
  )
}
