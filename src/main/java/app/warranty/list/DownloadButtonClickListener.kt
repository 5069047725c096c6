package app.warranty.list

import app.model.WarrantyLetter
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton

/**
 * Listener Class to react to user clicking on the download button of an item.
 *
 */
class DownloadButtonClickListener(val holder: WarrantyLetterAdapter.ViewHolder, val item: WarrantyLetter) :
    OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {

        // Forwards the letter captured at bind time to the holder's download listener.
        holder.warrantyDownloadListener.onDownload(item)
    }

}
