/*
 * Builds a one-line code entry widget from a row of character cells with an invisible edit field
 * laid over them. The constructor reads styled attributes and creates one text cell per code
 * character, plus an optional unboxed separator in the middle. It chains the cells horizontally
 * with a ConstraintSet, then adds the edit field stretched across the whole row so it receives the
 * taps and keystrokes. CodeEditTextWatcher and CodeEditFocusListener are both given this view and
 * handle typed text and focus. setCellFocus swaps a character cell between the enabled and
 * disabled backgrounds.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.dialog.CodeEditFocusListener
import app.ui.dialog.CodeEditTextWatcher
import app.ui.util.TextFilters
import com.seldetra.seldetra_belrodex.R

class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val attributes: AttributeSet? = attrs
    /**
     * Read only during construction; when true, a separator cell is inserted after the first half
     * of the code.
     */
    private var hasCenterCell: Boolean = true

    /**
     * Read once in init to build the cells and the length filter, so changing it after
     * construction does not rebuild the row.
     */
    var codeLength: Int = 6
    private val codeViews = ArrayList<AppCompatTextView>()
    /**
     * Holds only the character cells (tag 0), in order, so an index here is a code position; the
     * separator is left out.
     */
    val valueTextViewList = ArrayList<AppCompatTextView>()
    var text: String = ""

    private var textSize: Int = context.resources.getDimensionPixelSize(R.dimen.text_size_20)
    private var backgroundDisabled: Drawable? = ContextCompat.getDrawable(context, R.drawable.selector_edittext_disable)
    private var backgroundEnabled: Drawable? = ContextCompat.getDrawable(context, R.drawable.selector_edittext_enable)
    private var cellWidth: Int = context.resources.getDimensionPixelSize(R.dimen.margin_top_40)
    private var cellHeight: Int = context.resources.getDimensionPixelSize(R.dimen.margin_top_56)
    private var textColor: Int = context.getColor(R.color.color_gray_focus)
    private var hintColor: Int = context.getColor(R.color.color_gray_disable)
    private var hint: String = context.getString(R.string.plate_hint)

    var codeEditListener: (String) -> Unit = {}
    lateinit var editText: AppCompatEditText
    private var inputType: Int = InputType.TYPE_CLASS_TEXT
    var typeface: Typeface? = ResourcesCompat.getFont(context, R.font.lato)

    init {
        // Each attribute is read by its index in the CodeEditText styleable and falls back to the
        // resource default set in the field initializers.
        context.obtainStyledAttributes(attrs, R.styleable.CodeEditText).apply {
            hint = getString(3) ?: context.getString(R.string.plate_hint)
            hasCenterCell = getBoolean(8, true)
            inputType = getInt(4, InputType.TYPE_CLASS_TEXT)
            textColor = getColor(1, textColor)
            backgroundDisabled = getDrawable(7) ?: backgroundDisabled
            textSize = getDimensionPixelSize(0, textSize)
            cellWidth = getDimensionPixelSize(10, cellWidth)
            cellHeight = getDimensionPixelSize(9, cellHeight)
            hintColor = getColor(2, hintColor)
            val fontXml = getResourceId(5, 0)
            if (fontXml > 0) {
                typeface = ResourcesCompat.getFont(this@CodeEditText.context, fontXml)
            }
            recycle()
        }
        codeViews.clear()

        // The hint supplies one character per cell, separator included, so cell i shows
        // hintChangeValue[i - 1].
        val hintChangeValue = hint.toCharArray()

        // With a center cell, one extra separator view sits in the middle of the code
        val limitCounter = if (hasCenterCell) codeLength + 1 else codeLength

        // Example: codeLength 6 with a center cell gives 7 cells; cell 4 (6 / 2 + 1) is the
        // separator, tagged 1 with no background, and the other 6 cells go to valueTextViewList.
        for (i in 1..limitCounter) {
            val codeView = AppCompatTextView(context, null).apply {
                id = generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CodeEditText.textSize.toFloat())
                hint = hintChangeValue[i - 1].toString()
                tag = if (hasCenterCell && i == (codeLength / 2) + 1) {
                    1
                } else {
                    0
                }
                setTextColor(textColor)
                setHintTextColor(hintColor)
                typeface = this@CodeEditText.typeface
                background = if (hasCenterCell && i == (codeLength / 2) + 1) {
                    null
                } else {
                    // Each cell gets its own mutated copy of the drawable, so changing one cell's
                    // state does not alter the others; if the drawable has no constant state, the
                    // shared instance is used.
                    backgroundDisabled?.let { it.constantState?.newDrawable()?.mutate() ?: it }
                }
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(cellWidth, cellHeight)
            }
            codeViews.add(codeView)
            // The tag is a boxed Int, and equality with 0 picks out the character cells.
            if (codeView.tag == DEFAULT_VALUE) {
                valueTextViewList.add(codeView)
            }
            addView(codeView)
        }

        setViews(codeViews)

        // Added after the cells, so it sits on top of them in drawing and touch order.
        editText = AppCompatEditText(context, null).apply {
            id = generateViewId()
            imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
            // Caps input at codeLength characters, uppercases it, and passes it through the
            // special-character and alphanumeric filters.
            filters = arrayOf(InputFilter.LengthFilter(codeLength),
                InputFilter.AllCaps(),
                TextFilters.SPECIAL_CHARS_FILTER,
                TextFilters.ALPHANUMERIC_FILTER
            )
            // Zero text size, a hidden cursor and no background (resource 0 clears it) keep the
            // field invisible while it still receives input; the cells show the characters.
            setTextSize(0.0f)
            this.isSingleLine = true
            this.isCursorVisible = false
            this.inputType = this@CodeEditText.inputType
            setBackgroundResource(DEFAULT_VALUE)
        }
        // Width 0, with both left and right tied to the parent below, makes the field stretch
        // across the whole row.
        editText.layoutParams = LayoutParams(0, cellHeight)
        editText.onFocusChangeListener = CodeEditFocusListener(this@CodeEditText)
        addView(editText)
        ConstraintSet().apply {
            clone(this@CodeEditText)
            connect(
                editText.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                editText.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            connect(
                editText.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            connect(
                editText.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            applyTo(this@CodeEditText)
        }

        editText.addTextChangedListener(CodeEditTextWatcher(this@CodeEditText))
    }

    /**
     * Links each view to its neighbours in both directions, which ConstraintLayout treats as a
     * horizontal chain. The first and last ends attach to the parent, and each view is pinned top
     * and bottom, so the row is centred vertically.
     */
    private fun setViews(list: List<View>) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@CodeEditText)
        list.forEachIndexed { index, view ->
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                view.id,
                ConstraintSet.START,
                if (index == 0) {
                    ConstraintSet.PARENT_ID
                } else {
                    list[index - 1].id
                },
                if (index == 0) {
                    ConstraintSet.START
                } else {
                    ConstraintSet.END
                }
            )
            constraintSet.connect(
                view.id,
                ConstraintSet.END,
                if (index == list.lastIndex) {
                    ConstraintSet.PARENT_ID
                } else {
                    list[index + 1].id
                },
                if (index == list.lastIndex) {
                    ConstraintSet.END
                } else {
                    ConstraintSet.START
                }
            )
            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(this@CodeEditText)
    }

    /**
     * position counts character cells only, so with codeLength 6 and a center cell, position 3 is
     * the fourth character, drawn after the separator; positions at or past the list size are
     * ignored.
     */
    fun setCellFocus(position: Int, isFocused: Boolean) {
        if (position < valueTextViewList.size) {
            valueTextViewList[position].background = (if (isFocused) backgroundEnabled else backgroundDisabled)
                ?.let { it.constantState?.newDrawable()?.mutate() ?: it }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
