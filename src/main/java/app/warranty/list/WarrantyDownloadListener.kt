/*
 * Callback told which warranty letter the user asked to download.
 */
package app.warranty.list

import app.model.WarrantyLetter

interface WarrantyDownloadListener {

    fun onDownload(data: WarrantyLetter)
}
