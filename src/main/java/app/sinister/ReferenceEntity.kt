/*
 * Reference entry with a mutable description and url taken alongside a code.
 */
package app.sinister

class ReferenceEntity(
  code: String,
  var description: String,
  var url: String
)
