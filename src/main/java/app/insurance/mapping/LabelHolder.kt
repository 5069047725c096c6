/*
 * Holds one read-only string property, fixed by its initializer at construction.
 */
package app.insurance.mapping

class LabelHolder {
  val xy: String = ""
}
