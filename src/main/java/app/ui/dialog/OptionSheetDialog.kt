/*
 * Shows a bottom sheet with one radio button per itemValueList entry. itemList holds the values
 * handed back, matched by index. selectedIndex, where -1 means none, is the selection state:
 * ResultSelectClickListener receives each button's index and this dialog. Close and cancel reset
 * it to -1. With showSaveButton, the save button delivers itemList[selectedIndex] and dismisses;
 * otherwise the button is hidden and only the click listener (mode 1) acts. Call selectValue
 * before showWithListener to preselect, and provide mManager for showWithListener.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.setOnSafeClickListener
import unnamed.ResultSelectClickListener

class OptionSheetDialog<T>(
    private val mTag: String = "",
    private val mManager: FragmentManager? = null,
    private val title: String = "",
    private val itemValueList: List<String> = emptyList(),
    val itemList: List<T> = emptyList(),
    var onOptionItemSelected: (T) -> Unit = {},
    private val showSaveButton: Boolean = false,
) : BottomSheetDialogFragment() {
    private lateinit var radioGroup: RadioGroup
    private val radioButtons = mutableListOf<RadioButton>()
    // Public and mutable; -1 means no option is selected.
    var selectedIndex: Int = -1
    private var pendingIndex: Int = -1
    private val indexes = arrayListOf<Int>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dialogView = View.inflate(context, R.layout.bottom_sheet_with_button, null)
        val btnClose = dialogView.findViewById<View>(R.id.bottom_sheet_btn_close) as ImageButton
        val btnSave = dialogView.findViewById<View>(R.id.buttonSave) as AppCompatButton
        val textTitle = dialogView.findViewById<View>(R.id.bottom_sheet_text_title) as TextView
        radioGroup = dialogView.findViewById<View>(R.id.bottom_sheet_group_insures) as RadioGroup
        textTitle.text = title
        btnClose.setOnSafeClickListener {
            // Clearing the selection before dismissing means a reopened sheet starts with nothing
            // checked.
            selectedIndex = -1
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        // Clearing both the group and the list keeps a recreated dialog from adding duplicate
        // buttons.
        radioGroup.removeAllViews()
        radioButtons.clear()
        // Without a context, no buttons are built and the group stays empty.
        context?.let { safeContext ->
            itemValueList.forEachIndexed { index, it ->
                val optionButton = if (showSaveButton)
                    // The save-button mode uses the AppCompatRadioButton style, and the other mode
                    // uses RadioWithoutIcon.
                    AppCompatRadioButton(
                        ContextThemeWrapper(safeContext, R.style.AppCompatRadioButton),
                        null,
                        R.style.AppCompatRadioButton
                    ) else
                    AppCompatRadioButton(
                        ContextThemeWrapper(safeContext, R.style.RadioWithoutIcon),
                        null,
                        R.style.RadioWithoutIcon
                    )
                optionButton.apply {
                    // Each button gets a unique id so the RadioGroup can track which one is
                    // checked.
                    id = View.generateViewId()
                    text = it
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    // Example: after selectValue("B") on ["A","B"], selectedIndex is 1, so only
                    // the second button is checked. An unknown value gives -1, so none is checked.
                    isChecked = if (selectedIndex >= 0) selectedIndex == index else false
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    setPaddingRelative(
                        safeContext.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        safeContext.resources.getDimensionPixelSize(R.dimen.margin_top_16),
                        safeContext.resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        safeContext.resources.getDimensionPixelSize(R.dimen.margin_top_16)
                    )
                    gravity = Gravity.START
                    isSelected = selectedIndex >= 0 && index == selectedIndex
                    if (showSaveButton)
                        // The first argument, 0 or 1, tells the listener which mode it serves.
                        setOnClickListener(ResultSelectClickListener(0, index, safeContext, this@OptionSheetDialog)) else
                        setOnClickListener(ResultSelectClickListener(1, index, safeContext, this@OptionSheetDialog))
                    radioButtons.add(this)
                }
            }
        }
        radioButtons.forEach {
            radioGroup.addView(it)
        }
        if (showSaveButton) btnSave.setOnSafeClickListener {
            // Save does nothing until an option is selected. itemList must line up by index with
            // itemValueList.
            if (selectedIndex > -1) {
                onOptionItemSelected(itemList[selectedIndex])
                dialog.dismiss()
            }
        } else {
            btnSave.visibility = View.GONE
        }
        return dialog
    }

    fun showWithListener(updateRowSelected : (T) -> Unit){
        // The callback is replaced before showing, so it overrides any value given to the
        // constructor.
        onOptionItemSelected = updateRowSelected
        // mManager must be non-null here.
        show(mManager!!, mTag)
    }
    fun selectValue(value: String) {
        selectedIndex = itemValueList.indexOf(value)
        pendingIndex = selectedIndex
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling by back press or an outside tap also drops the selection.
        selectedIndex = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
