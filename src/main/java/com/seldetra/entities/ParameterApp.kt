/*
 * Immutable serializable set of app-level settings: whether an update is offered or forced,
 * maintenance mode, the app URL, and the texts for the update popup and the maintenance screen.
 */
package com.seldetra.entities

import java.io.Serializable

/**
 * Every field has a default, so building it with no arguments gives all three flags false.
 */
data class ParameterApp(val isForUpdate: Boolean = false,
                        val isUpdateForced: Boolean = false,
                        val isMaintenance: Boolean = false,
                        val urlApp: String = "",
                        val popupUpdateTitle : String = "",
                        val popupUpdateTitleColor : String = "Acme",
                        val popupUpdateDescription : String = "",
                        val popupUpdateButton : String = "",
                        val popupCancelButton : String = "",
                        val titleMaintenanceFirst : String = "",
                        val titleMaintenanceSecond : String = "",
                        val messageMaintenance : String = "") : Serializable
