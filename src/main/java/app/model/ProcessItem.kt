/*
 * Process entry with editable title and subtitle; image, button name, service, policy type and
 * type are fixed.
 */
package app.model

import com.seldetra.entities.ServiceProcess

data class ProcessItem(
    var title: String,
    var subtitle: String,
    val imageUrl: String,
    val buttonName: String,
    val service: ServiceProcess,
    val policyType: String,
    val type: String
)
