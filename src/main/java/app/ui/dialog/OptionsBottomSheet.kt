/*
 * Presents a list of strings as tappable rows in a bottom sheet, with a search box when there are
 * more than three items. setItems must run before the dialog is created, because onCreateDialog
 * reads searchEnabled to choose the layout, peek height and dividers. onStart later expands or
 * collapses the sheet based on the same flag. filteredItems is the subset on screen:
 * onCreateDialog fills it with every item, SearchTextWatcher narrows it, and refreshOptions
 * rebuilds one row per entry, each with a SelectionItemClickListener given the row's display text.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.assistance.sel.question.setOnSafeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

/**
 * title fills the header text; onOptionItemSelected defaults to a callback that does nothing.
 */
class OptionsBottomSheet(private val title: String = "", val onOptionItemSelected: (Int, String) -> Unit = { _, _ -> }) :
    BottomSheetDialogFragment() {
    // Full unfiltered list, which SearchTextWatcher also reads.
    internal var items: Array<String> = emptyArray()
    private var searchEnabled = false
    // Both lateinit fields are assigned in onCreateDialog, so onStart and refreshOptions must not
    // run before it.
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var radioGroup: RadioGroup

    private val optionViews = ArrayList<TextView>()

    internal val filteredItems = ArrayList<String>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogView = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            val layoutId =
                if (searchEnabled) R.layout.bottom_sheet_vehicle_feature_search else R.layout.bottom_sheet_insured_list
            val view = View.inflate(this@OptionsBottomSheet.context, layoutId, null)
            setContentView(view)

            radioGroup = view.findViewById(R.id.bottom_sheet_group_insures)
            if (searchEnabled) {
                radioGroup.showDividers = RadioGroup.SHOW_DIVIDER_MIDDLE
                radioGroup.dividerDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider)
                radioGroup.dividerPadding =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        requireContext().resources.displayMetrics
                    ).toInt()

                val searchText = view.findViewById<EditText>(R.id.etSearch)
                val clearButton = view.findViewById<ImageView>(R.id.ivClearSearch)
                searchText?.let { editText ->
                    editText.addTextChangedListener(
                        SearchTextWatcher(
                            this@OptionsBottomSheet,
                            editText,
                            clearButton
                        )
                    )
                }

                clearButton.let {
                    it.setOnSafeClickListener { searchText?.setText("") }
                }
            }

            view.findViewById<ImageButton>(R.id.bottom_sheet_btn_close)
                .also { it.setOnClickListener(DismissClickListener(this)) }
            view.findViewById<TextView>(R.id.bottom_sheet_text_title).text = title

            // The behavior is taken from the parent that BottomSheetDialog wraps around the
            // content view.
            val parent: View = view.parent as View
            this@OptionsBottomSheet.behavior = BottomSheetBehavior.from(parent)
            // With search, the peek height is the full screen height in pixels; otherwise the
            // library sizes it automatically.
            val parentScreenHeight = if (searchEnabled) {
                requireActivity().resources.displayMetrics.heightPixels
            } else {
                BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }

            this@OptionsBottomSheet.behavior.peekHeight = parentScreenHeight
        }

        // Reset to every item each time the dialog is built, so an earlier search filter is not
        // carried over.
        filteredItems.clear()
        filteredItems.addAll(items)
        refreshOptions()

        return dialogView
    }

    fun hasNoItems() = items.isEmpty()

    fun refreshOptions() {
        // Cleared first, so repeated calls on each search change do not duplicate rows; if context
        // is null, the group is left empty.
        radioGroup.removeAllViews()
        optionViews.clear()
        context?.let { ctx ->
            filteredItems.forEach { item ->
                val elementAt = item.lowercase(Locale.getDefault())
                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                val itemView = TextView(ctx, null, 0, R.style.Title3).apply {
                    if (!searchEnabled) {
                        textSize = 20f
                    }
                    text = elementAt
                    id = View.generateViewId()
                    layoutDirection = View.LAYOUT_DIRECTION_LTR
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setPaddingRelative(
                        resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        resources.getDimensionPixelSize(R.dimen.margin_top_20),
                        resources.getDimensionPixelSize(R.dimen.margin_start_end),
                        resources.getDimensionPixelSize(R.dimen.margin_top_20)
                    )
                    gravity = Gravity.START
                    setOnClickListener(SelectionItemClickListener(this@OptionsBottomSheet, elementAt))
                }
                optionViews.add(itemView)
            }
        }

        optionViews.forEach {
            radioGroup.removeView(it)
            radioGroup.addView(it)
        }
    }

    fun setItems(itemList: Array<String>) {
        items = itemList
        // Four or more items switch search on; three items give the plain list.
        searchEnabled = itemList.size > 3
    }

    // Dismisses the BottomSheetDialog passed in; it is attached to the close button.
    class DismissClickListener(private val sheet: BottomSheetDialog): View.OnClickListener {
        override fun onClick(view: View?) {
            sheet.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        // Searchable sheets open fully expanded, and plain lists start collapsed at their
        // automatic peek height.
        behavior.state = (if (searchEnabled) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
