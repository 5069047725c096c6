/*
 * Serializable description of one inspection photo step; every field has a default, so it can be
 * built with no arguments.
 */
package com.seldetra.entities.inspection

import java.io.Serializable

class InspectionGuide(
        var code: String = "",
        var title: String = "",
        var description: String = "",
        var image: String = "",
        var cameraInstruction: String = "",
        var cameraDescription: String = "",
        var position: Int = 0,
        var adobeLabel: String = ""
): Serializable
