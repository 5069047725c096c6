/*
 * Treats each emitted value as a document URL and opens it in the PDF viewer, titled with the
 * account-state string from the holder's fragment.
 */
package app.ui.insurance.payment

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance.payment.DownloadDocumentHolder
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity

class DocumentStateObserver<T>(private val fragment: DownloadDocumentHolder) : Observer<T> {

    override fun onChanged(t: T) {
        val url = t as String
        val hostFragment = fragment.fragment
        val context = hostFragment.context
        // A detached fragment has no context, so the value is dropped and nothing opens.
        if (context != null) {
            PdfActivity.start(
                context,
                url, hostFragment.getString(R.string.account_state), true, true)
        }
    }
}
