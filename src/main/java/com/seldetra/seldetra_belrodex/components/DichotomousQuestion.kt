/*
 * Presents a yes/no question as two cards and keeps the chosen answer in value. A click on either
 * card sets value, gives that card the selected background and the other the border background. It
 * then reports the choice to the listener set through setOnSelectedOption. The answer survives
 * instance-state saving as a string in a Bundle, next to the parent's state.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.CustomDichotomousQuestionBinding
import com.seldetra.seldetra_belrodex.R

class DichotomousQuestion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private val attributes: AttributeSet = attrs

    internal val selectedBackground: Drawable =
        resources.getDrawable(R.drawable.shape_check_full_radius_selected, null)
    internal val borderBackground: Drawable =
        resources.getDrawable(R.drawable.bg_border, null)

    internal val binding: CustomDichotomousQuestionBinding
    /**
     * null until a card is clicked or a saved answer is restored; only this module can set it.
     */
    var value: Boolean? = null
        internal set
    internal var selectedOptionListener: ((Boolean) -> Unit)? = null

    init {
        // In code inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CustomDichotomousQuestionBinding>(
            inflater,
            R.layout.custom_dichotomous_question,
            this,
            true
        )

        context.obtainStyledAttributes(attrs, R.styleable.DichotomousQuestion).apply {
            binding.cardPositiveAnswer.setOnSafeClickListener {
                value = true
                binding.cardPositiveAnswer.background = selectedBackground
                binding.cardNegativeAnswer.background = borderBackground
                selectedOptionListener?.invoke(true)
            }

            binding.cardNegativeAnswer.setOnSafeClickListener {
                value = false
                binding.cardNegativeAnswer.background = selectedBackground
                binding.cardPositiveAnswer.background = borderBackground
                selectedOptionListener?.invoke(false)
            }
            recycle()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Reverses onSaveInstanceState: the strings true and false restore the answer and
            // highlight its card, while null or anything else leaves value null. Only the chosen
            // card's background is set here.
            val answerValue: Boolean? = state.getString("answer")?.run {
                return@run if (this.startsWith(true.toString())) {
                    binding.cardPositiveAnswer.background = selectedBackground
                    true
                } else if (this.startsWith(false.toString())) {
                    binding.cardNegativeAnswer.background = selectedBackground
                    false
                } else {
                    null
                }
            }

            value = answerValue
            // The parent's state was nested under superState, so it is unwrapped before being
            // passed on.
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        // value.toString() yields true, false or null, which is the form the restore code matches.
        bundle.putString("answer", value.toString())
        return bundle
    }

    fun setOnSelectedOption(listener: (Boolean) -> Unit) {
        this.selectedOptionListener = listener
    }
}
