package com.seldetra.entities.ami

import java.io.Serializable

/**
 * One BrokersQuestions entry per answered health question.
 */
data class PersonalHealthStatement(
    val answers: List<BrokersQuestions>
) : Serializable
