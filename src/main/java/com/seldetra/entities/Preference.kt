package com.seldetra.entities

import java.io.Serializable

/**
 * What the user lets the app do with their profile. Reminders stay on until the user turns them
 * off.
 */
class Preference(var reminder: Boolean? = true) : Serializable
