/*
 * The content comes from createContentView and its wiring from setUpViews. Both work on binding,
 * which only createContentView sets, so setUpViews must run after it or the lateinit access
 * throws.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetUpdateCellphoneBinding
import app.ui.dialog.base.BaseBottomSheetFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.UpdateCellphoneNumberCheck
import com.seldetra.seldetra_belrodex.components.UpdateCellphoneSheetDismiss

/**
 * Asks for a cell phone number. Submit stays off until the number is valid; onUiTextSubmitted gets
 * the number and the sheet closes.
 */
class UpdateCellphoneSheet : BaseBottomSheetFragment() {

    /**
     * A no-op by default: with no callback set, a submit only closes the sheet.
     */
    var onUiTextSubmitted: (String) -> Unit = {}

    private lateinit var binding: BottomSheetUpdateCellphoneBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_update_cellphone, container, false)
        return binding.root
    }

    override fun setUpViews() {
        binding.actionButton.setButtonEnabled(false)
        binding.customEdittext.uiEditCustomListener = UpdateCellphoneNumberCheck(binding)
        binding.imageView.setOnClickListener { UpdateCellphoneSheetDismiss(this).invoke() }
        binding.actionButton.setOnClickButtonListener {
            // uiText is read at the moment of the tap, so the callback gets the field's current
            // text.
            onUiTextSubmitted(binding.customEdittext.uiText)
            dismiss()
        }
    }
}
