/*
 * Holds a coverage name and amount; as a plain class it compares by identity.
 */
package com.seldetra.entities.vellerex.summary

import java.io.Serializable

class ListCoverage(var name: String, var amount: String) : Serializable
