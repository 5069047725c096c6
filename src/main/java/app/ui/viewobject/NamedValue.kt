/*
 * Mutable id, order and name triple with no behavior of its own.
 */
package app.ui.viewobject

class NamedValue(var id: Int, var order: Int, var name: String)
