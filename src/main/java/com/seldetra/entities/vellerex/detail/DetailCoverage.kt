/*
 * Holds one coverage's title, description and flag, each read from the JSON key of the same name.
 */
package com.seldetra.entities.vellerex.detail

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor, and Gson keeps
 * these defaults for keys the JSON leaves out.
 */
data class DetailCoverage(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("flag")
    val flag: Boolean = false
) : Serializable
