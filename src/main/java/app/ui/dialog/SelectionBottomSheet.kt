/*
 * Shows a bottom sheet with a title, a close button and one tappable row per string; tapping a row
 * reports its index and display text through onItemSelected and then dismisses the sheet.
 * onCreateDialog builds the rows from items and sets up the sheet behavior, and onStart then sets
 * the sheet expanded or collapsed. Because items are read only in onCreateDialog, setItems affects
 * only a dialog created after it is called.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dynatrace.android.callback.CallbackCore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

class SelectionBottomSheet(
    private val title: String,
    itemList: Array<String> = arrayOf(),
    var onItemSelected: (Int, String) -> Unit,
    private val expandOnStart: Boolean = false
) : BottomSheetDialogFragment() {

    private lateinit var radioGroup: RadioGroup
    private var items: Array<String> = itemList
    private val optionViews = arrayListOf<TextView>()
    /**
     * Assigned in onCreateDialog, which the fragment runs before onStart reads it.
     */
    private lateinit var mBehavior: BottomSheetBehavior<View>

    /**
     * Closes the sheet from its close button; the closing CallbackCore call is in finally.
     */
    class DismissClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
            try {
                dialog.dismiss()
            } finally {
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val bottomSheet =
            View.inflate(context, R.layout.bottom_sheet_insured_list, null)
        dialog.setContentView(bottomSheet)
        radioGroup = bottomSheet.findViewById(R.id.bottom_sheet_group_insures)
        val closeButton: ImageButton = bottomSheet.findViewById(R.id.bottom_sheet_btn_close)
        val textTitle: TextView = bottomSheet.findViewById(R.id.bottom_sheet_text_title)

        // The inflated layout's parent is the sheet container that carries the behavior;
        // BottomSheetBehavior.from throws for a view without one.
        mBehavior = BottomSheetBehavior.from(bottomSheet.parent as View)
        mBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        textTitle.text = title

        closeButton.setOnClickListener(DismissClickListener(dialog))
        // Clearing both keeps rows from piling up if the dialog is created again.
        radioGroup.removeAllViews()
        optionViews.clear()

        // Without a context no rows are built, and the sheet shows only its title and close
        // button.
        context?.let {
            items.forEachIndexed { index, s ->
                val radioButton = TextView(
                    // Title3 is a text appearance: applied as the view's style, not as a theme, its
                    // items resolve against the screen's theme.
                    context, null, 0, R.style.Title3
                ).apply {
                    // For example, "SILVER PLAN" becomes "Silver plan": the text is lowercased,
                    // then only the first character is capitalized.
                    text = s.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                    id = View.generateViewId()
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    layoutParams =
                        RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        )

                    this@SelectionBottomSheet.context?.resources?.let {
                        setPaddingRelative(
                            it.getDimensionPixelSize(R.dimen.margin_start_end),
                            it.getDimensionPixelSize(R.dimen.margin_top_16),
                            it.getDimensionPixelSize(R.dimen.margin_start_end),
                            it.getDimensionPixelSize(R.dimen.margin_top_16),
                        )
                    }
                    gravity = Gravity.START
                    // The listener gets the formatted text, not the original string, along with
                    // the index in items.
                    setOnClickListener(ItemClickListener(this@SelectionBottomSheet, index, text.toString()))
                }
                optionViews += radioButton
            }
        }

        // addView throws for a child that already has a parent, so each view is removed first;
        // rows appear in items order.
        optionViews.forEach {
            radioGroup.removeView(it)
            radioGroup.addView(it)
        }
        return dialog
    }

    fun setItems(itemList: Array<String>) {
        items = itemList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // Collapsed shows the sheet at its automatic peek height.
        mBehavior.state = if (expandOnStart) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
