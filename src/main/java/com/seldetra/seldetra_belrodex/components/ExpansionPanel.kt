/*
 * Shows a title and a subtitle that can be hidden, plus a button whose rotation animation follows
 * the open or closed state. The constructor inflates the layout, loads both rotations, and reads
 * the texts and an optional scroll view id from attributes. Clicks on the button go to
 * ExpansionClickListener with this panel. collapse hides the subtitle and rotates the button back,
 * and expanded records the current state.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import app.databinding.TextImageBinding
import app.ui.dialog.ExpansionClickListener
import com.seldetra.seldetra_belrodex.R

class ExpansionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private val attributes: AttributeSet = attrs
    var expanded = false
    var expandListener: (() -> Unit)? = null
    val binding: TextImageBinding
    val animateDown: Animation
    val animateUp: Animation

    var nestedScrollId = View.NO_ID

    init {
        // In code inflate
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<TextImageBinding>(
            inflater,
            R.layout.custom_expansion_panel,
            this,
            true
        )
        animateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down)
        animateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up)
        // fillAfter keeps the button at the end angle after each rotation instead of snapping
        // back.
        animateDown.fillAfter = true
        animateUp.fillAfter = true

        val description: String
        val title: String
        context.obtainStyledAttributes(attrs, R.styleable.ExpansionPanel).apply {
            // Attribute index 2 fills titleText and index 1 fills subtitleText, each with a fixed
            // default when absent.
            description =
                getString(2) ?: "¿Título de la Pregunta?"
            title = getString(1) ?: "Respuesta"
            nestedScrollId = getResourceId(0, View.NO_ID)
            recycle()
        }

        binding.titleText.text = description
        binding.subtitleText.text = title
        binding.closeButton.setOnClickListener(ExpansionClickListener(this@ExpansionPanel))
    }

    /**
     * The scroll view is looked up in the root view only once attached, when views outside this
     * panel can be reached by id.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (nestedScrollId != View.NO_ID) {
            val nestedScrollView: NestedScrollView = rootView.findViewById(nestedScrollId)
        }
    }

    fun setOnExpandListener(listener: () -> Unit) {
        this.expandListener = listener
    }

    /**
     * Skips the up rotation when the panel is already closed.
     */
    fun collapseIfExpanded() {
        if (expanded) collapse()
    }

    fun collapse() = binding.run {
        expanded = false
        subtitleText.visibility = View.GONE
        closeButton.startAnimation(animateUp)
    }
}
