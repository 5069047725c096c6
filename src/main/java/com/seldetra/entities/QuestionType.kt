/*
 * Question kinds, each with a numeric code, a label and a choiceCount: 1 for RADIO, 2 for CHECK.
 */
package com.seldetra.entities

enum class QuestionType(val code: Int, val label: String, val choiceCount: Int) {
    RADIO(
            code = 1,
            label = "radio",
            choiceCount = 1
    ),
    CHECK(
            code = 2,
            label = "check",
            choiceCount = 2
    );

    companion object {
    }
}
