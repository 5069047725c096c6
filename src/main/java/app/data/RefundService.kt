package app.data

/**
 * Downloads a document of a refund request and keeps it on the device.
 */
interface RefundService {
    /**
     * Fetches the document's bytes, writes them to a file and returns the message shown to the
     * user.
     */
    suspend fun deflateBytes(refundId: String, documentId: String): String
}
