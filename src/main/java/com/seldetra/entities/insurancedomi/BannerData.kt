/*
 * Serializable holder for a banner's title, description and icon text.
 */
package com.seldetra.entities.insurancedomi

import java.io.Serializable

class BannerData(
    var title: String,
    var description: String,
    var icon: String,
    id: String
) : Serializable
