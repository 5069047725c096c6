/*
 * Serializable description of one photo to capture, with guide text and resources.
 */
package com.seldetra.entities

import java.io.Serializable

data class CameraData(
	var uri: String,
	var title: String,
	val description: String,
    val resource: Int,
    val position: Int,
	var namePhoto: String,
	val photoGuide: Int,
	val descriptionPhotoGuide: String,
	val titlePhotoGuide: String

) : Serializable
