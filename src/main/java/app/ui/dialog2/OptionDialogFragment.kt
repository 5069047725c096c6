package app.ui.dialog2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A titled single-choice list of the items' texts. A tap hands the chosen index back and closes
 * the dialog.
 */
class OptionDialogFragment(
    private val title: String,
    private val items: List<Any>,
    private val selectedIndex: Int,
    private val onOptionSelected: (index: Int) -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(items.map { it.toString() }.toTypedArray(), selectedIndex) { dialog, index ->
                onOptionSelected(index)
                dialog.dismiss()
            }
            .create()
}
