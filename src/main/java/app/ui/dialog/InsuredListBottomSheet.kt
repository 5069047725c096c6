/*
 * A bottom sheet that shows a title and one radio button per item, each labelled with the item's
 * toString. onCreate builds the buttons once and keeps them in radioButtons. The fragment
 * lifecycle calls onCreateView after onCreate; it inflates the layout and moves those buttons into
 * its radio group. Taps go to RadioOptionClickListener, which reports through onOptionItemSelected
 * and then dismisses the sheet. The top image button dismisses the sheet without reporting
 * anything.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.BottomSheetInsuredListBinding
import com.seldetra.seldetra_belrodex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The defaults give an untitled, empty sheet with nothing checked and a callback that does
 * nothing.
 */
class InsuredListBottomSheet<T>(
    val title: String = "",
    val items: List<T> = emptyList(),
    var selectedIndex: Int = -1,
    val onOptionItemSelected: (position: Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetInsuredListBinding

    // Copied when the sheet is built, so it keeps the starting choice that
    // RadioOptionClickListener compares taps against.
    val initialIndex = selectedIndex

    val radioButtons = ArrayList<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // With no context yet, no buttons are built and the group stays empty.
        context?.also { context ->
            items.forEachIndexed { index, item ->
                val radioButton = AppCompatRadioButton(
                    ContextThemeWrapper(
                        context,
                        R.style.AppCompatRadioButton
                    ),
                    null, R.style.AppCompatRadioButton
                ).apply {
                    // A fresh id for each button lets the RadioGroup keep only one button checked.
                    id = View.generateViewId()

                    text = item.toString()
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    // An index of -1, or one past the end, checks no button.
                    isChecked = selectedIndex == index
                    layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                    setPaddingRelative(
                        context.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        context.resources.getDimensionPixelSize(R.dimen.margin_top_16),
                        context.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        context.resources.getDimensionPixelSize(R.dimen.margin_top_16)
                    )
                    gravity = Gravity.START

                    setOnClickListener(RadioOptionClickListener(item, index, context, this@InsuredListBottomSheet))
                }

                radioButtons.add(radioButton)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_insured_list, container, false)

        binding.textView.text = title

        // Removing first detaches a button from any earlier group, so addView does not throw when
        // the view is built again.
        radioButtons.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            binding.radioGroup.addView(it)
        }

        binding.imageButton.setOnClickListener(DismissClickListener(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Passes its arguments straight to the constructor.
         */
        @JvmStatic
        fun <T> newInstance(title: String, itemList: List<T>, selectedIndex: Int, onOptionItemSelected: (position: Int) -> Unit): InsuredListBottomSheet<T> =
            InsuredListBottomSheet(title, itemList, selectedIndex, onOptionItemSelected)
    }

}
