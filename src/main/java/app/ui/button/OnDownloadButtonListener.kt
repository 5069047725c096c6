/*
 * Callback that receives the clicked DownloadButton; as a fun interface it accepts a lambda.
 */
package app.ui.button

import com.seldetra.components.button.DownloadButton

fun interface OnDownloadButtonListener {
    fun onDownloadButtonClicked(button: DownloadButton)
}
