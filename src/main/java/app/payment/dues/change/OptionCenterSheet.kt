/*
 * Shows a bottom sheet with a title, a back button and a list of options. The caller supplies the
 * items, a preselected index and a callback. The list adapter reports taps back through
 * onOptionSelected. That method forwards the tapped position to the callback and then closes the
 * sheet after a short delay. The back button closes the sheet immediately through
 * OptionCenterCloseListener.
 */
package app.payment.dues.change

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.model.Quota
import app.databinding.BottomSheetOptionCenterBinding
import com.seldetra.seldetra_belrodex.R

class OptionCenterSheet<T>(
    private val title: String = "",
    private val itemList: List<T> = emptyList(),
    private val initialIndex: Int = -1,
    private val OnOptionCenterItemSelected: (position: Int) -> Unit = {}
) : BottomSheetDialogFragment(), OptionSelectListener {
    lateinit var binding: BottomSheetOptionCenterBinding
    // Starts at initialIndex, where -1 means nothing is preselected, and is passed to the adapter
    // to mark that row.
    private var selectedIndex = initialIndex

    // The caller's callback runs with the tapped position whether or not it equals initialIndex.
    override fun onOptionSelected(options: Quota, position: Int) {
        if (initialIndex == position) {
            OnOptionCenterItemSelected(position)
        } else {
            OnOptionCenterItemSelected(position)
        }
        // Posted to the main looper to run 150 ms after the callback, not inline; by then the app
        // may be in the background with its state saved, so the dismissal allows state loss.
        Handler(Looper.getMainLooper()).postDelayed({ dismissAllowingStateLoss() }, 150)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the dialog fragment attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_option_center,
            container,
            false
        )
        binding.emptyText.text = title
        binding.backButton.setOnClickListener(OptionCenterCloseListener(this))
        // The items are handed over as Quota, the type the adapter and the selection callback use;
        // the sheet itself is the listener.
        binding.itemsList.adapter = OptionCenterAdapter(itemList as List<Quota>, selectedIndex, this)
        binding.itemsList.isVerticalScrollBarEnabled = false
        // Applies the bound values at once rather than on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
