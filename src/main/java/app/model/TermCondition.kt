package app.model

import com.seldetra.entities.TermConditionFlow

/**
 * Represents a Data Class Term Condition
 */
data class TermCondition(
    val flow: TermConditionFlow = TermConditionFlow.QR_REQUEST,
    val title: String = "",
    val subTitle: String = "",
    val body: String = ""
)
