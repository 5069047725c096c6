/*
 * Serializable document with a name and a URL.
 */
package com.seldetra.entities

import java.io.Serializable

class Document(var name : String, var url : String, isProcessed: Boolean) : Serializable
