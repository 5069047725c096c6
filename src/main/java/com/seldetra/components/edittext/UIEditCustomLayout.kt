/*
 * Wraps a Material TextInputLayout around a TextInputEditText that it creates and styles itself,
 * then reads the UIEditCustomLayout XML attributes into private properties. Each of those
 * properties has a setter that pushes its value straight onto the edit text or the layout, and
 * each public ui* property forwards to one of them. Because of this, runtime changes and XML
 * values take the same path. In init the order matters: the edit text is styled and added first,
 * then attributes are applied, then the text watcher, key listener and click listener are
 * attached. The three helpers each receive this layout.
 */
package com.seldetra.components.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.res.ids.StyleableIds
import app.edittext.CustomClickListener
import app.edittext.CustomKeyListener
import app.edittext.LayoutTextWatcher

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.seldetra_belrodex.R

/**
 * The AttributeSet is non-null, so the view can only be built where attributes exist, as in XML
 * inflation. The default style attribute is always 0.
 */
class UIEditCustomLayout(context: Context, private val attributes: AttributeSet) : TextInputLayout(context, attributes, 0) {

    private var hintText: String = ""
        set(value) {
            field = value
            // Enabling the hint before setting it keeps the floating label on even if it was
            // switched off. An empty string still enables it.
            isHintEnabled = true
            setHint(value)
        }
    private var editInputType: Int = EditorInfo.TYPE_CLASS_TEXT
        set(value) {
            field = value
            editText.inputType = value
        }
    private var imeOptions: Int = EditorInfo.IME_ACTION_DONE
        set(value) {
            field = value
            editText.imeOptions = value
        }
    private var arrowDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ui_kit_ic_arrow_bottom)
    private var drawableEndEnable: Boolean = false
        set(value) {
            field = value
            // Only the end slot is filled, and start, top and bottom are always cleared. Any other
            // compound drawable on the edit text is removed.
            if (value) editText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            else editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    private var descriptionText: String = ""
        set(value) {
            field = value
            // An empty value leaves the previous content description in place instead of clearing
            // it.
            if (value.isNotEmpty()) editText.contentDescription = value
        }
    private var editMaxLength: Int = 30
        set(value) {
            field = value
            // The filter array is replaced, not appended to, so this length limit is the edit
            // text's only input filter. For example, 40 lets at most 40 characters be typed or
            // pasted.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value))
        }
    private var passwordEnabled: Boolean = false
        set(value) {
            field = value
            if (value) endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            else endIconMode = TextInputLayout.END_ICON_NONE
        }
    private var iconPassword: Drawable? = null
        set(value) {
            field = value
            // A null icon falls back to the selector drawable. If that lookup also yields null,
            // setUIIconDrawable keeps the current end icon.
            setUIIconDrawable(value ?: ContextCompat.getDrawable(context, R.drawable.ui_kit_selector_password))
        }
    private var errorMessage: String = ""
        set(value) {
            field = value
            // The flag is derived before the message is shown: "" turns error display off, and any
            // other text turns it on.
            errorEnable = value.isNotEmpty()
            error = value
        }
    private var errorEnable: Boolean = false
        set(value) {
            field = value
            isErrorEnabled = value
        }
    private var enable: Boolean = true
        set(value) {
            // This guard means that assigning true while already true, as init does with the
            // default attribute, never calls setUIBackgroundColor.
            val changed = value != field
            field = value
            isEnabled = value
            editText.isEnabled = value
            // Disabling recolours the box to N200. Enabling again restores boxColor.
            if (changed) setUIBackgroundColor(value)
        }
    private var boxColor: Int = ContextCompat.getColor(context, R.color.secondary_white)
        set(value) {
            field = value
            // This repaints at once even while the field is disabled. The N200 grey returns only
            // on the next change of enable.
            setBoxBackgroundColor(value)
        }
    private var visible: Boolean = true
        set(value) {
            field = value
            // GONE, not INVISIBLE, so a hidden field gives up its space in the parent.
            visibility = if (value) View.VISIBLE else View.GONE
        }
    private var inputFocusable: Boolean = true
        set(value) {
            field = value
            // Only touch focus and the cursor are switched off. The click listener stays attached,
            // so taps still reach CustomClickListener.
            editText.isFocusableInTouchMode = value
            editText.isCursorVisible = value
        }
    private var idEdit: Int = 0
        set(value) {
            field = value
            editText.id = value
        }
    /**
     * Declared before init so that every attribute setter run there can already reach it.
     */
    private val editText: TextInputEditText =
        TextInputEditText(ContextThemeWrapper(context, R.style.EditStyleGray), null, R.style.EditStyleGray)
    private var initialized: Boolean = true

    //LISTENER
    private var customKeyListener: (Int) -> Unit = {}
    private var customListener: (String) -> Unit = {}
    private var clickListener: (View) -> Unit = {}

    private fun setUIBackgroundColor(value: Boolean) {
        // true gives the stored boxColor, false the fixed N200 grey.
        setBoxBackgroundColor(if (value) boxColor else ContextCompat.getColor(context, R.color.N200))
    }

    private fun setUIIconDrawable(icon: Drawable?) {
        if (icon != null) endIconDrawable = icon
    }

    init {

        //APPLY DEFAULT SETTINGS
        setWillNotDraw(false)
        isErrorEnabled = false
        hintTextColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ui_kit_selector_hint_text))
        setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.N500)))
        // With no error icon, only the error text is shown when an error is set.
        setErrorIconDrawable(null)

        editText.apply {
            val light = ResourcesCompat.getFont(context, R.font.poppins)
            // The height is fixed to size_56, the same dimension onMeasure forces on the whole
            // layout.
            val parent = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.size_56)
            )
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(ContextCompat.getColor(context, R.color.N700))
            setPadding(
                context.resources.getDimensionPixelSize(R.dimen.size_16),
                0, context.resources.getDimensionPixelSize(R.dimen.size_16),
                0
            )

            // text size given in pixels, converted to sp
            textSize = context.resources.getDimensionPixelSize(R.dimen.txt_size_16).toFloat() /
                context.resources.displayMetrics.scaledDensity
            typeface = light
            layoutParams = parent
            // setSingleLine, maxLines and setLines together hold the field to one visible line.
            setSingleLine(true)
            maxLines = 1
            setLines(1)
        }
        // Added before attributes are read because the setters below write to editText.
        addView(editText)

        //ATTRIBUTES
        context.obtainStyledAttributes(attributes, R.styleable.UIEditCustomLayout).run {
            //input type
            editInputType = getInt(0, EditorInfo.TYPE_CLASS_TEXT)
            //Imei options
            imeOptions = getInt(1, EditorInfo.IME_ACTION_DONE)
            //Drawable end
            getDrawable(9)?.let { arrowDrawable = it }
            // The attribute indices are raw positions that must match the attribute order in the
            // UIEditCustomLayout styleable. The arrow from index 9 is read just before this line,
            // so the setter attaches it in place of the default arrow.
            drawableEndEnable = getBoolean(3, false)
            //content description
            descriptionText = getString(2).orEmpty()
            //password switch
            passwordEnabled = getBoolean(11, false)
            //Error enable
            errorEnable = getBoolean(6, false)
            //edit max length
            editMaxLength = getInteger(4, 40)
            //picture password
            iconPassword = getDrawable(10)
            //focusable
            inputFocusable = getBoolean(7, true)
            //enable
            enable = getBoolean(5, true)
            //Text
            uiText = getString(12).orEmpty()
            //Hint
            hintText = getString(8).orEmpty()
            // Every read from the typed array must come before this call.
            recycle()
        }

        //LISTENERS
        editText.addTextChangedListener(LayoutTextWatcher(this))
        editText.setOnKeyListener(CustomKeyListener(this))
        editText.setOnClickListener(CustomClickListener(this))
    }

    /**
     * Reads straight from the edit text, so it always reflects what the user typed.
     */
    var uiText: String
        get() = editText.text.toString()
        set(value) {
            editText.setText(value)
            // Every assignment switches error display off, including the empty string set during
            // init. As a result, an error enabled by attribute index 6 is already off when init
            // ends.
            errorEnable = false
        }

    /**
     * The three listener properties only store and return lambdas, which default to no-ops.
     */
    var uiEditCustomKeyListener: (Int) -> Unit
        get() = customKeyListener
        set(value) {
            customKeyListener = value
        }

    var uiEditClickListener: (View) -> Unit
        get() = clickListener
        set(value) {
            clickListener = value
        }

    var uiEditCustomListener: (String) -> Unit
        get() = customListener
        set(value) {
            customListener = value
        }

    var uiErrorMessage: String
        get() = errorMessage
        set(value) {
            errorMessage = value
        }

    var uiErrorEnable: Boolean
        get() = errorEnable
        set(value) {
            errorEnable = value
        }

    var uiEnable: Boolean
        get() = enable
        set(value) {
            enable = value
        }

    var uiBackgroundColor: Int
        get() = boxColor
        set(value) {
            boxColor = value
        }

    var uiVisibility: Boolean
        get() = visible
        set(value) {
            visible = value
        }

    var uiHint: String
        get() = hintText
        set(value) {
            hintText = value
        }

    var uiIconPassword: Drawable?
        get() = iconPassword
        set(value) {
            iconPassword = value
        }

    var uiPasswordEnabled: Boolean
        get() = passwordEnabled
        set(value) {
            passwordEnabled = value
        }

    var uiEditMaxLength: Int
        get() = editMaxLength
        set(value) {
            editMaxLength = value
        }

    var uiDrawableEndEnable: Boolean
        get() = drawableEndEnable
        set(value) {
            drawableEndEnable = value
        }

    var uiImeiOptions: Int
        get() = imeOptions
        set(value) {
            imeOptions = value
        }

    var uiContentDescription: String
        get() = descriptionText
        set(value) {
            descriptionText = value
        }

    var uiEditInputType: Int
        get() = editInputType
        set(value) {
            editInputType = value
        }

    var uiFocusable: Boolean
        get() = inputFocusable
        set(value) {
            inputFocusable = value
        }

    var uiIdEdit: Int
        get() = idEdit
        set(value) {
            idEdit = value
        }

    fun setText(value: String?) {
        // null becomes "", which still goes through uiText and clears the error.
        uiText = value.orEmpty()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored. The size_56 pixel value is passed in its place,
        // matching the edit text's layout height.
        super.onMeasure(widthMeasureSpec, context.resources.getDimensionPixelSize(R.dimen.size_56))
    }

}
