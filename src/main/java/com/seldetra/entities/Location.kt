/*
 * Mutable serializable latitude and longitude pair; it has no equals override, so instances
 * compare by identity.
 */
package com.seldetra.entities

import java.io.Serializable

class Location(var latitude: Double,
                    var longitude: Double) : Serializable
