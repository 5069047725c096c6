/*
 * Text block of title, icon, description, link text and extra info, each defaulting to an empty
 * string.
 */
package com.seldetra.entities.sinister

import java.io.Serializable

class SinisterInfo(var title: String = "", var icon: String = "", var description: String = "", var linkText: String = "", var additionalInfo: String = "") : Serializable
