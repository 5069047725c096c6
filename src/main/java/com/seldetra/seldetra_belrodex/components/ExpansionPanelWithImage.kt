/*
 * Collapsible card view that inflates its own data-bound layout, fills the title, answer text and
 * start icon from XML attributes, and shows or hides the answer when the arrow is tapped. The
 * arrow's click goes to an ExpansionImageClickListener built with this panel, and the companion
 * toggle does the state change. expanded starts false and changes only through toggle, so it
 * tracks the last toggle rather than the layout's initial visibility.
 */
package com.seldetra.seldetra_belrodex.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.InfoCardBinding
import app.ui.dialog.ExpansionImageClickListener
import com.seldetra.seldetra_belrodex.R

class ExpansionPanelWithImage(context: Context, attrs: AttributeSet):
    ConstraintLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated views become children of this ConstraintLayout;
     * binding is public so toggle and outside callers reach them.
     */
    val binding: InfoCardBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.custom_expansion_panel_image, this, true
    )

    private val animateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down)
    private val animateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up)

    var expanded = false
        private set
    var attributes = attrs

    init {

        // fillAfter keeps the arrow at its final rotation once an animation ends; without it the
        // arrow would snap back after every toggle.
        animateDown.fillAfter = true
        animateUp.fillAfter = true


        // Each falls back to a default when the attribute is absent.
        context.obtainStyledAttributes(attributes, R.styleable.ExpansionPanelWithImage).run {
            val title = getString(R.styleable.ExpansionPanelWithImage_panelTitle) ?: "¿Título de la Pregunta?"
            val paragraph = getString(R.styleable.ExpansionPanelWithImage_panelParagraph) ?: "Respuesta"
            val icon =  getResourceId(R.styleable.ExpansionPanelWithImage_panelIcon, R.drawable.ic_ami_hospital)
            //Set text
            binding.titleText.text = title
            binding.descriptionText.text = paragraph
            //Set start icon
            binding.iconImage.setImageResource(icon)
            //recycles the typed array for reuse
            recycle()
        }

        binding.arrowImage.setOnClickListener(
            ExpansionImageClickListener(this)
        )
    }
    companion object {
        @JvmStatic
        fun toggle(image: ExpansionPanelWithImage) = with(image) {
            if(expanded) {
                with(binding) {
                    expanded = false
                    descriptionText.visibility = View.GONE
                    arrowImage.startAnimation(animateUp)
                }
            } else if (!expanded) {
                with(binding) {
                    expanded = true
                    descriptionText.visibility = View.VISIBLE
                    arrowImage.startAnimation(animateDown)
                }
            }
        }
    }
}
