/*
 * Shows a full-screen progress layout that the user cannot cancel with back or an outside tap; it
 * closes only when code dismisses it.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.seldetra.seldetra_belrodex.R

class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.ProgressDialog)
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_progress, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the dialog's window exists by onStart; the null check covers the case
        // where no dialog is shown.
        val shownDialog = dialog
        if (shownDialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Both dimensions set to MATCH_PARENT plus FLAG_FULLSCREEN make the window cover the
            // whole screen, status bar included.
            shownDialog.window?.setLayout(width, height)
            shownDialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
