package app.data.source.local.database.security

/**
 * The database key dataBaseModule sets up once per process: the raw random bytes and the
 * passphrase made from them.
 */
object DatabaseKey {
    var rawByteKey: ByteArray? = null
    var passphrase: CharArray? = null

    /**
     * Two hex digits per byte, so one key always gives the same passphrase.
     */
    fun bytesToString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
