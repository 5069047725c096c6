/*
 * Builds a row of otpLength single-character TextInputEditText cells inside a ConstraintLayout and
 * joins their contents as the entered code. Init reads the XML attributes and creates each cell
 * with one hint character from defaultHint, its own filters and an OtpTextWatcher and
 * OtpKeyListener. It then chains the cells horizontally and writes the initial data into them.
 * Reading uiText concatenates the cells and fires uiEditOtpListener, and writing uiText spreads
 * characters into the cells while updating is false.
 */
package com.seldetra.components.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.res.ids.StyleableIds
import app.edittext.OtpKeyListener
import app.edittext.OtpTextWatcher
import u.a.b.text.TextFilters

import com.google.android.material.textfield.TextInputEditText
import com.seldetra.seldetra_belrodex.R

// ** UIEditCustomOtp

class UIEditCustomOtp(context: Context, private val attributes: AttributeSet?) : ConstraintLayout(context, attributes, 0) {

    /**
     * Used only when init builds the cells. Changing it later adds or removes no cells, and a
     * value above editViews.size lets setUIText and setUIHint index past the list.
     */
    var otpLength: Int = 6
    var cellWidth: Int = context.resources.getDimensionPixelSize(R.dimen.size_44)
    var cellHeight: Int = context.resources.getDimensionPixelSize(R.dimen.size_52)
    val editViews = ArrayList<TextInputEditText>()
    /**
     * Public flag, set false while setUIText writes cells from code and true again afterwards.
     */
    var updating: Boolean = true
    var defaultHint: String = ""
    var inputData: String = ""
    var hint: String = ""
    var inputType: Int = EditorInfo.TYPE_CLASS_TEXT

    //LISTENER
    var uiEditOtpKeyListener: (Int) -> Unit = {}
    var uiEditOtpListener: (String) -> Unit = {}

    /**
     * This getter has a side effect: every read of uiText invokes uiEditOtpListener.
     */
    private fun getUIText(): String {
        inputData = ""
        editViews.forEach { cell ->
            inputData = inputData + cell.text.toString()
        }
        // For example, cells A, B, C, 1, 2 and an empty cell give "ABC12".
        uiEditOtpListener(inputData)
        return inputData
    }

    private fun setUIText(value: String) {
        updating = false
        // An empty value writes nothing, so earlier cell contents remain. Extra characters are
        // dropped: "ABC1234" fills six cells and skips the 4.
        if (value.isNotEmpty()) {
            value.forEachIndexed { index, text ->
                if (index < otpLength) editViews[index].setText(text.toString())
            }
        }
        updating = true
    }

    private fun setUIHint(value: String) {
        // A blank value is ignored, and a shorter value replaces only the leading hints.
        if (value.trim().isNotEmpty()) {
            value.forEachIndexed { index, text ->
                if (index < otpLength) editViews[index].hint = text.toString()
            }
        }
    }

    var uiError: Boolean = false
        set(value) {
            field = value
            setUiBackgroundError(value)
        }

    private fun setUiBackgroundError(value: Boolean) {
        editViews.forEach {
            it.updateCellBackground(value)
        }
    }

    init {

        // The indices are raw positions in the UIEditCustomOtp styleable.
        context.obtainStyledAttributes(attributes, R.styleable.UIEditCustomOtp).run {
            //input type
            uiEditInputType = getInt(0, EditorInfo.TYPE_CLASS_TEXT)
            // Each cell later takes char[cell], so this text needs at least otpLength characters.
            defaultHint = getString(4) ?: context.getString(R.string.ui_kit_hint)
            inputData = getString(5).orEmpty()
            recycle()
        }

        editViews.clear()
        val char = defaultHint.toCharArray()
        repeat(otpLength) { cell ->
            val editView = TextInputEditText(context, null).apply {
                id = View.generateViewId()
                // The hint character's position matches the cell's position.
                setHint(char[cell].toString())
                gravity = Gravity.CENTER
                layoutParams = ConstraintLayout.LayoutParams(cellWidth, cellHeight)
                setSingleLine(true)
                isCursorVisible = false
                // the first three cells take text, the rest numbers
                filters = if (cell + 1 > 3) arrayOf<InputFilter>(InputFilter.LengthFilter(1), InputFilter.AllCaps(), TextFilters.stripFilter, TextFilters.digitFilter)
                else arrayOf<InputFilter>(InputFilter.LengthFilter(1), InputFilter.AllCaps(), TextFilters.stripFilter, TextFilters.letterFilter)
                // Positions 4 to 6 get a numeric keyboard, the same split the filters use.
                setInputType(if (cell + 1 > 3) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT)
                val light = ResourcesCompat.getFont(context, R.font.poppins)
                setTextColor(ContextCompat.getColor(context, R.color.N700))
                textSize = context.resources.getDimensionPixelSize(R.dimen.txt_size_16).toFloat() /
                    context.resources.displayMetrics.scaledDensity
                typeface = light
                setHintTextColor(ContextCompat.getColor(context, R.color.N500))
                // Every cell starts with the default, non-error background.
                updateCellBackground(false)
                // Each cell's watcher and key listener get the cell, this layout, the hint
                // characters and a 1-based position.
                addTextChangedListener(OtpTextWatcher(this, this@UIEditCustomOtp, char, cell + 1))
                setOnKeyListener(OtpKeyListener(this, this@UIEditCustomOtp, char, cell + 1))
            }
            editViews.add(editView)
            addView(editView)
        }
        // Runs after every addView, so the cloned ConstraintSet already contains all cells.
        setViews(editViews)
        setUIText(inputData)
    }

    /**
     * This is a member extension, so it can only be called where a UIEditCustomOtp is in scope.
     */
    fun AppCompatEditText.updateCellBackground(value: Boolean) {
        background = when {
            value -> ContextCompat.getDrawable(this@UIEditCustomOtp.context, R.drawable.ui_kit_bg_edit_otp_error)
            else -> ContextCompat.getDrawable(this@UIEditCustomOtp.context, R.drawable.ui_kit_bg_edit_otp_default)
        }
    }

    // chains the cells horizontally between the parent's start and end
    private fun setViews(list: List<View>) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        list.forEachIndexed { index, view ->
            constraintSet.apply {
                connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                // Cell 0 starts at the parent, and each later cell starts at the end of the one
                // before it. Paired with the end links, this forms a two-way chain.
                connect(
                    view.id,
                    ConstraintSet.START,
                    if (index == 0) ConstraintSet.PARENT_ID else list[index - 1].id,
                    if (index == 0) ConstraintSet.START else ConstraintSet.END
                )
                connect(
                    view.id,
                    ConstraintSet.END,
                    if (index == list.size - 1) ConstraintSet.PARENT_ID else list[index + 1].id,
                    if (index == list.size - 1) ConstraintSet.END else ConstraintSet.START
                )
                connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
        }
        // Applying the set replaces the constraints of every child it covers.
        constraintSet.applyTo(this)
    }

    var uiText: String
        get() = getUIText()
        set(value) {
            inputData = value
            setUIText(value)
        }

    var uiEditInputType: Int
        get() = inputType
        set(value) {
            // The value is only stored, and no cell reads it. Each cell's input type is fixed by
            // its position when init runs.
            inputType = value
        }

    var uiSetHint: String
        get() = hint
        set(value) {
            hint = value
            // The value is stored even when blank, though setUIHint then changes no cell.
            setUIHint(value)
        }
}
