/*
 * Handles the modal's button by telling the hosting MainActivity that the holder's fragment
 * changed, then closing the fragment's modal dialog.
 */
package app.home.adapters

import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.home.ShowListModalAction
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import app.ui.button.OnProgressButtonListener

class ShowListModalClickListener(
    private val listener: ShowListModalAction
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        // requireActivity throws if the fragment is detached, and the cast throws unless the host
        // is MainActivity.
        val activity = listener.fragment.requireActivity() as MainActivity
        activity.onChildFragmentChanged(listener.fragment)
        listener.fragment.modalDialog.dismiss()
    }
}
