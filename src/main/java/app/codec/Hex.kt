/*
 * Converts bytes to uppercase hexadecimal text, two characters per byte, with the high nibble
 * first.
 */
package app.codec

object Hex {
    private val hexDigits = "0123456789ABCDEF".toCharArray()
    var scratchChars: CharArray? = null
    var scratchBytes: ByteArray? = null

    fun toHex(bytes: ByteArray): String {
        val result = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF maps negative bytes into 0..255, so -1 becomes 255 and prints FF.
            val unsigned = b.toInt() and 0xFF
            result.append(hexDigits[unsigned shr 4])
            result.append(hexDigits[unsigned and 0x0F])
        }

        return result.toString()
    }
}
