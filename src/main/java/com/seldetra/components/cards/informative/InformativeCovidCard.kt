/*
 * Builds a card with a title, subtitle and progress button text read from styled attributes at
 * construction, and shows one of two images with the cancellable section hidden. The init block
 * writes those texts into the bound views through the property setters, which works because the
 * binding is created before init. setOnButtonListener wires both a container tap and the progress
 * button to one CancelListener.
 */
package com.seldetra.components.cards.informative

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds
import app.ui.button.OnProgressButtonListener
import app.databinding2.CancellableCardBaseBinding

class InformativeCovidCard (context: Context, val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private val binding: CancellableCardBaseBinding = DataBindingUtil.inflate(
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_informative_covid_card, this,
        true
    )

    /**
     * Read only in init to choose between the full and the short image.
     */
    private var fullImage = false

    interface CancelListener {
        fun onCancel(card: InformativeCovidCard)
    }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.InformativeCovidCard)) {
            this@InformativeCovidCard.titleCardText = getString(8) ?: ""
            this@InformativeCovidCard.subtitleCardText = getString(7) ?: ""
            this@InformativeCovidCard.buttonText = getString(6) ?: ""

            fullImage = getBoolean(3, false)

            recycle()
        }

        val buttonTextDescription = binding.titleCardInfo.text as String
        val cardTextDescription = binding.subtitleCardInfo.text as String

        // The image container is shown here; INVISIBLE keeps the unused image's layout space.
        binding.containerImages.visibility = View.VISIBLE
        if (fullImage) {
            binding.imageFull.visibility = View.VISIBLE
            binding.imageShort.visibility = View.INVISIBLE
        } else {
            binding.imageFull.visibility = View.INVISIBLE
            binding.imageShort.visibility = View.VISIBLE
        }

        // The cancellable section is hidden in every case.
        binding.linearLayoutCompatCancellable.visibility = View.GONE
    }

    // Declared after init: these initializers run last and reset the backing fields.
    var buttonText: String = ""
        set(value) {
            field = value
            binding.progressButton.setButtonText(value)
        }

    var subtitleCardText: String = ""
        set(value) {
            field = value
            binding.subtitleCardInfo.text = value
            // An empty subtitle hides its view rather than leaving a blank line.
            binding.subtitleCardInfo.isVisible = value.isNotEmpty()
        }
    var titleCardText: String = ""
        set(value) {
            field = value
            binding.titleCardInfo.text = value
        }

    fun setOnButtonListener(listener: CancelListener) {
        binding.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Each container tap disables it for 700 ms before calling onCancel, so repeated
                // taps inside that window are dropped; the progress button has no such block.
                binding.container.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed(
                    object : Runnable {
                        override fun run() {
                            binding.container.isClickable = true
                        }
                    },
                    700
                )
                listener.onCancel(this@InformativeCovidCard)
            }
        })

        binding.progressButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) = listener.onCancel(this@InformativeCovidCard)
        })
    }
}
