/*
 * Names a titled group of services; both fields can be reassigned.
 */
package app.policy2

import com.seldetra.entities.Service

class ServiceGroup(var title: String, var services: List<Service>)
