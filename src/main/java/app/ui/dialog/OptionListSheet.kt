/*
 * Shows a bottom sheet listing options through a BottomSheetOptionAdapter, with this sheet
 * registered as the adapter's OptionSelectListener. When an option is picked, the index goes to
 * onOptionItemSelected at once, and DismissBottomSheetRunnable is posted on the main looper 150 ms
 * later. The title is shown in emptyText. The back button dismisses the sheet through
 * SheetCloseClickListener.
 */
package app.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ListBinding
import app.model.Option
import app.refund.documents.BottomSheetOptionAdapter
import app.refund.documents.OptionSelectListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R

class OptionListSheet<T>(
    private val title: String,
    itemList: List<T>,
    selectedIndex: Int,
    private val onOptionItemSelected: (Int) -> Unit
) : BottomSheetDialogFragment(), OptionSelectListener {
    private lateinit var binding: ListBinding
    /**
     * The adapter is created at construction, so it already exists when onCreateView binds it. It
     * receives the items as a List of Option.
     */
    private val adapter = BottomSheetOptionAdapter(itemList as List<Option>, this)

    override fun onOptionSelected(item: Option, index: Int) {
        onOptionItemSelected(index)
        // The callback runs before the delayed dismissal, so the caller sees the choice while the
        // sheet stays visible for 150 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            DismissBottomSheetRunnable(this, index),
            150L
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_option_list, container, false
        )
        binding.emptyText.text = title
        binding.backButton.setOnClickListener(
            SheetCloseClickListener(this)
        )
        // executePendingBindings applies the adapter binding immediately, before the root view is
        // returned.
        binding.historyItem = adapter
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
