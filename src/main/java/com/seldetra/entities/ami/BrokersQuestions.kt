/*
 * Serializable yes/no answer to one question code for a subscription.
 */
package com.seldetra.entities.ami

import java.io.Serializable

data class BrokersQuestions(
    val code: String,
    val codeSubscription: Int,
    val answer: Boolean
) : Serializable
