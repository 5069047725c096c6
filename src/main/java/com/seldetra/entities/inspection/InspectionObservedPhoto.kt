/*
 * Serializable record linking one observed photo to its guide step, listed reasons and newPhoto
 * value.
 */
package com.seldetra.entities.inspection

import java.io.Serializable

class InspectionObservedPhoto(
        var imageType: String,
        var title: String,
        var photoUrl: String,
        var reasons: List<String>,
        var guide: InspectionGuide,
        var newPhoto: String
): Serializable
