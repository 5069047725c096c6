/*
 * Holds a title, a new email and an isExist value kept as text rather than a Boolean.
 */
package app.financing

class EmailChange(val title: String,
                  val newEmail: String,
                  val isExist: String)
