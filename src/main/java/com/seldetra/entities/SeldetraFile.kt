/*
 * Holds one file's metadata and document details as a Serializable object, and reports its byte
 * size as readable text and against an upload cap.
 */
package com.seldetra.entities

import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat

 class SeldetraFile(
    var fileName: String? = "",
    var filePath: String? = "",
    var fileType: String? = "",
    var size: Long = 0,
    uploadType: UploadType,
    var uploadDate: String? = "",
    var serverUrl: String = "",
    var documentInformation: DocumentInformation? = null,
    var currency: Currency? = null,
    var amount: String = "0.0",
    var reference: String? = "",
    var category: String? = "",
    var origin: String? = "",
    var description: String? = "",
    var remarks: String? = ""
) : Serializable {

    fun formatSize(): String {
        // Uses decimal units. Above 1,000,000 bytes, 2,345,678 becomes "2.35 MB" because ceiling
        // rounding is used. Otherwise the value is truncated, so 999,999 gives "999 KB" and
        // exactly 1,000,000 gives "1000 KB".
        return if (size > 1000000)
            DecimalFormat("#.##")
                .apply { roundingMode = RoundingMode.CEILING }
                .format(size * 0.000001) + " MB"
        else (size * 0.001).toInt().toString() + " KB"
    }

    // Files up to 5 MB may be uploaded
    fun isWithinUploadLimit() = size * 0.000001 <= 5


}
