package app.data

/**
 * Downloads a document of a refund request and keeps it on the device.
 */
interface RefundService {
    /**
     * Fetches the document's bytes, writes them to a file and returns the file's path, which the
     * tracing screen opens.
     */
    suspend fun deflateBytes(refundId: String, documentId: String): String
}
