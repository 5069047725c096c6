/*
 * Shows a bottom sheet with a title and a single-choice radio list, one row per entry of itemList,
 * each labelled with its toString(). The buttons are built once, in onCreate, from the attached
 * context and kept in radioButtons. Each onCreateView re-parents those same button objects into
 * the newly inflated RadioGroup, so their checked state survives when the view is rebuilt. A click
 * on a row goes to a PositionClickListener that is given the item, its index, the context and this
 * sheet. The close button goes through refresh().
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.RadioListSheetBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.seldetra.seldetra_belrodex.R

class OptionsBottomSheet<T>(
    private val title: String = "",
    private val itemList: List<T> = emptyList(),
    var selectedIndex: Int = -1,
    val onOptionItemSelected: (index: Int) -> Unit = {},
    val dismissOnSelect: Boolean = false
) :
    BottomSheetDialogFragment() {

    lateinit var binding: RadioListSheetBaseBinding
    val radioButtons = arrayListOf<RadioButton>()
    // Keeps the index passed at construction, while selectedIndex is a var that can still be
    // changed later.
    val initialIndex: Int = selectedIndex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
        // With no attached context no buttons are built, and the sheet then shows only its title
        // and close button.
        context?.let { ctx ->
            itemList.forEachIndexed { index, item ->
                radioButtons.add(
                    MaterialRadioButton(
                        ContextThemeWrapper(ctx, R.style.UIKit_AppCompatRadioButton),
                        null,
                        R.style.UIKit_AppCompatRadioButton
                    ).apply {
                        // The group tracks its checked child by id, so each button needs its own
                        // generated id.
                        id = View.generateViewId()
                        text = item.toString()
                        layoutDirection = View.LAYOUT_DIRECTION_LTR
                        // Only the row at selectedIndex starts checked, and the default of -1
                        // leaves every row unchecked.
                        isChecked = selectedIndex == index
                        layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                        // Both dimensions are applied as inner padding, vertical and horizontal
                        // respectively, not as layout margins.
                        val margin = ctx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_space_between_options)
                        val horizontalMargin = ctx.resources.getDimensionPixelSize(R.dimen.bottom_sheet_margin_start_end)
                        setPaddingRelative(
                            horizontalMargin,
                            margin,
                            horizontalMargin,
                            margin
                        )

                        gravity = Gravity.START
                        setOnClickListener(PositionClickListener(item, index, ctx, this@OptionsBottomSheet))
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ui_kit_bottom_sheet_options, container, false
        )

        binding.titleText.text = title
        radioButtons.forEach {
            // Removing first detaches a button from any earlier group, so it can be added again
            // when the view is built again.
            (it.parent as? ViewGroup)?.removeView(it)
            binding.radioGroup.addView(it)
        }

        // The close button goes through refresh(), so a tap after the sheet is gone does nothing.
        binding.closeButton.setOnClickListener(RefreshClickListener(this))
        return binding.root
    }

    /**
     * Closes the sheet: from its close button, and 150 ms after a selection, once the callback has
     * run. By then the sheet may be gone already.
     */
    fun refresh() {
        if (isAdded) dismiss()
    }


    companion object {

        /**
         * dismissOnSelect comes before the callback here, so callers can pass the callback as a
         * trailing lambda.
         */
        fun <T> create(
            title: String,
            itemList: List<T>,
            selectedIndex: Int,
            dismissOnSelect: Boolean = false,
            onOptionItemSelected: (position: Int) -> Unit
        ): OptionsBottomSheet<T> {

            return OptionsBottomSheet(title, itemList, selectedIndex, onOptionItemSelected, dismissOnSelect)
        }
    }


}
