/*
 * Holds a case's id, client contact details, state and plate as immutable values.
 */
package app.data.model2

data class UserInspectionModel(
    val idCase: Int,
    val client: String,
    val phone: String,
    val email: String,
    val state: Int,
    val plate: String,
)
