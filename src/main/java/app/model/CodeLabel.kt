/*
 * Pairs a nullable Int code with a nullable label, defaulting to 0 and "".
 */
package app.model

class CodeLabel(val code: Int? = 0, val label: String? = "")
