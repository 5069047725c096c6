/*
 * Handles the Bundle returned by a file upload screen: when it holds a FILE_UPLOAD entry, that
 * entry is added to the fragment's document view model as a SeldetraFile.
 */
package app.refund.documents

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.entities.SeldetraFile
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentsFragment

class FileUploadResultCallback<O>(private val fragment: DocumentsFragment) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // O is cast to Bundle?, so the result must be a Bundle or null.
        val bundle = result as Bundle?
        if (bundle != null) {
            bundle.getSerializable("FILE_UPLOAD")?.let {
                fragment.documentViewModel.addFile(it as SeldetraFile)
            }
            // Runs for any non-null bundle, even one without a FILE_UPLOAD entry.
            fragment.trackScreen("Agregar Documentos")
        }
    }
}
