package app.payment.dues.change

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.entities.Quota
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.databinding.BottomSheetOptionCenterBinding

class OptionCenterSheet<T>(
    private val title: String,
    private val itemList: List<T>,
    private val initialIndex: Int,
    private val OnOptionCenterItemSelected: (position: Int) -> Unit
) : BottomSheetDialogFragment(), OptionSelectListener {
    /**
     * Set in onCreateView. Reading it before then throws.
     */
    lateinit var binding: BottomSheetOptionCenterBinding
    /**
     * Starts at initialIndex and is handed to the adapter when the view is created.
     */
    private var selectedIndex = initialIndex

    override fun onOptionSelected(options: Quota, position: Int) {
        if (initialIndex == position) {
            OnOptionCenterItemSelected(position)
        } else {
            OnOptionCenterItemSelected(position)
        }
        // Posted to the main looper to run 150 ms after the callback, not inline.
        Handler(Looper.getMainLooper()).postDelayed({ J() }, 150)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the bottom-sheet theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_option_center,
            container,
            false
        )
        binding.bottomSheetTextTitle.text = title
        binding.backButton.setOnClickListener(OptionCenterCloseListener(this))
        // The cast is unchecked, so callers must pass Quota items. Other types only fail with
        // ClassCastException where an element is used as a Quota.
        binding.bottomSheetList.adapter = OptionCenterAdapter(itemList as List<Quota>, selectedIndex, this)
        binding.bottomSheetList.isVerticalScrollBarEnabled = false
        binding.m()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
