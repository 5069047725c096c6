/*
 * Plain mutable pair of code and name strings, not a Room entity.
 */
package app.data.model2

class CodeNamePair(@JvmField var code: String, @JvmField var name: String)
