package app.data.model2

/**
 * No equals override, so two pairs compare by identity only.
 */
class CodeNamePair(var code: String, var name: String)
