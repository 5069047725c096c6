/*
 * Comment input with a title and a length counter, configured from the EditComment XML attributes.
 * Background and tint follow commentState: ACTIVE and DEFAULT tint the enabled drawable with
 * activeColor or defaultColor, and DISABLE shows disableBackground untinted. The init block reads
 * the attributes in an order the setters depend on. It then attaches focus, text and title-click
 * listeners from app.edittext, each given this layout. Outside code switches state through the
 * updateCommentState extension.
 */
package com.seldetra.components.edittext

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ids.StyleableIds
import app.databinding2.CommentBaseBinding
import app.edittext.CommentFocusListener
import app.edittext.CommentTextWatcher
import app.edittext.CommentTitleClickListener
import com.seldetra.seldetra_belrodex.R

class UIEditCommentLayout(context: Context, private val attributes: AttributeSet) :
    ConstraintLayout(context, attributes, 0) {

    private var commentState = UIEditCommentState.DEFAULT
    val binding: CommentBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.ui_kit_edt_comment_layout,
        this, true
    )

    /**
     * mutate() gives this view its own drawable state, so setTintList does not tint other
     * drawables loaded from the same resource.
     */
    private var enableBackground = ContextCompat.getDrawable(context, R.drawable.ui_kit_text_input_white_background_normal)?.mutate()
    var disableBackground = ContextCompat.getDrawable(context, R.drawable.ui_kit_text_input_white_background_disabled)
    var activeColor = ContextCompat.getColor(context, R.color.N700)
    var defaultColor = ContextCompat.getColor(context, R.color.N600)
    var textChangeListener: (String) -> Unit = {}

    var text: String
        get() = binding.commentInput.text.toString()
        set(value) {
            binding.commentInput.setText(value)
        }

    var titleComment: String = ""
        set(value) {
            field = value
            binding.commentTitle.text = value
        }

    /**
     * The default of 100 takes effect only through this setter, and init always calls it, so the
     * LengthFilter is always installed. Assigning replaces every filter on the input.
     */
    var maxLength: Int = 100
        set(value) {
            field = value
            binding.commentInput.filters = arrayOf(InputFilter.LengthFilter(value))
            updateCommentCount()
        }

    /**
     * Turning it back on always returns to DEFAULT, even from ACTIVE.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            setCommentState(if (value.not()) UIEditCommentState.DISABLE else UIEditCommentState.DEFAULT)
            binding.commentInput.apply {
                isEnabled = value
                isFocusable = value
                isFocusableInTouchMode = value
                isClickable = value
            }
        }

    init {
        context.obtainStyledAttributes(attributes, R.styleable.EditComment).apply {
            disableBackground = getDrawable(5)
                ?: disableBackground

            activeColor = getColor(3, activeColor)

            defaultColor = getColor(4, defaultColor)

            titleComment = getString(6) ?: titleComment

            // Set before the text so the new filter trims it: a 120-character attribute with a
            // limit of 100 keeps 100 characters.
            maxLength = getInt(2, maxLength)

            text = getString(1) ?: text
            // The maxLength setter counted before the text was set, and the watcher is not
            // attached yet, so the count is refreshed here.
            updateCommentCount()

            // Applied last, so the state background it sets uses the colors and drawable read
            // above; this also sets the initial background.
            enable = getBoolean(0, enable)

            recycle()
        }

        // Added after the attributes so the initial text assignment does not reach these
        // listeners.
        binding.commentInput.apply {
            onFocusChangeListener = CommentFocusListener(this@UIEditCommentLayout)
            addTextChangedListener(CommentTextWatcher(this@UIEditCommentLayout))
        }

        binding.commentTitle.setOnClickListener(CommentTitleClickListener(this))
    }

    private fun setCommentState(state: UIEditCommentState) {
        commentState = state
        when (state) {
            UIEditCommentState.ACTIVE -> {
                setCommentBackground(enableBackground, activeColor)
            }
            UIEditCommentState.DEFAULT -> {
                setCommentBackground(enableBackground, defaultColor)
            }
            UIEditCommentState.DISABLE -> {
                setCommentBackground(disableBackground, null)
            }
        }
    }

    fun setCommentBackground(commentBackground: Drawable?, tintColor: Int?) {
        tintColor?.let { commentBackground?.setTintList(ColorStateList.valueOf(it)) }
        binding.commentParent.background = commentBackground
    }

    fun updateCommentCount() {
        binding.commentCount.text = context.getString(
            R.string.ui_kit_comment_format_count,
            binding.commentInput.text?.length,
            maxLength
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Lives in the companion so it can call the private setCommentState while being usable
         * outside the class.
         */
        fun UIEditCommentLayout.updateCommentState(state: UIEditCommentState) {
            setCommentState(state)
        }
    }
}
