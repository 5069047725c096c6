/*
 * Builds a clickable informative card whose title, subtitle, button text and image come from
 * styled attributes at construction and can be changed later through property setters that write
 * into the bound views. The init block reads the attributes, then uses the cancellable, fullImage
 * and cancellableImage flags once to choose which image views and which section are shown. Clicks
 * are wired separately: setOnButtonListener routes both a tap on the container and the submit
 * button to one ClickListener, and setOnButtonCancelListener routes the cancel button to a
 * CancelListener.
 */
package com.seldetra.components.cards.informative

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import app.res.ids.StyleableIds
import app.ui.button.OnProgressButtonListener
import app.databinding2.ScreenBaseBinding
import app.res.ids.dpToPx as dpToPixels
import app.assistance.sel.question.loadImage as load
import u.a.b.text.clicks.DebouncedClickListener

class InformativeCard(context: Context, val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Read in pixels; used only as the right margin of the title and subtitle in the cancellable
     * layout.
     */
    private val cardMargin = resources.getDimension(R.dimen.size_24)
    private val binding: ScreenBaseBinding = DataBindingUtil.inflate(
        this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        R.layout.ui_kit_informative_card, this,
        true
    )

    /**
     * Read only inside init, where it picks the layout; setCancelableCard afterwards changes just
     * this flag.
     */
    private var cancellable:Boolean = false

    private var imageResId: Int = 0

    private var fullImage = false
    private var cancellableImage = false

    /**
     * Filled from the same attribute index as imageResId, so both hold the same id; 0 means none.
     */
    private var cancelImageResId = 0

    interface ClickListener {
        fun onClick(card: InformativeCard)
    }

    interface CancelListener {
        fun onCancel(card: InformativeCard)
    }

    // Declared before init: these initializers run first, so the setters called there keep their values.
    var buttonText: String = ""
        set(value) {
            field = value
            binding.submitButton.setButtonText(value)
        }

    /**
     * An empty value is ignored and the previous URL stays. Otherwise fullImage wins over
     * cancellableImage: with both true the URL goes to imageFull, with only cancellableImage true
     * to imageFullCancellable, else to imageShort.
     */
    var informativeImage: String = ""
        set(value) {
            if (value.isNotEmpty()) {
                field = value
                if (fullImage) {
                    binding.imageFull.load(value)
                } else if (cancellableImage) {
                    binding.imageFullCancellable.load(value)
                } else binding.imageShort.load(value)
            }
        }

    var subtitleCardText: String = ""
        set(value) {
            field = value
            binding.subtitleCardInfo.text = value
            binding.subtitleCardInfo.isVisible = value.isNotEmpty()
        }
    var titleCardText: String = ""
        set(value) {
            field = value
            binding.titleCardInfo.text = value
            // The container's content description mirrors the title, so accessibility services
            // announce it.
            binding.container.contentDescription = value
        }

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.InformativeCard)) {
            this@InformativeCard.titleCardText = getString(8) ?: ""
            this@InformativeCard.subtitleCardText = getString(7) ?: ""
            this@InformativeCard.buttonText = getString(6) ?: ""

            imageResId = getResourceId(1, 0)
            // The card container is shown unless the attribute at index 5 is false.
            setCardVisible(getBoolean(5, true))

            fullImage = getBoolean(3, false)
            cancellable = getBoolean(2, false)
            cancellableImage = getBoolean(4, false)
            // The setter picks its target from fullImage and cancellableImage, which are read
            // on the lines above.
            this@InformativeCard.informativeImage = getString(0) ?: ""

            cancelImageResId = getResourceId(1, 0)

            recycle()
        }

        val buttonTextDescription = binding.titleCardInfo.text as String
        val cardTextDescription = binding.subtitleCardInfo.text as String

        // A nonzero resource id replaces the drawable of the full or the short image, chosen by
        // fullImage alone.
        if (imageResId != 0) {
            if (fullImage) binding.imageFull.setImageResource(
                imageResId
            )
            else binding.imageShort.setImageResource(
                imageResId
            )
        }

        if (cancellable) {
            // The cancellable layout hides the whole image container and shows its own section
            // instead.
            binding.containerImages.visibility = View.GONE
            binding.linearLayoutCompatCancellable.visibility = View.VISIBLE
            if(cancelImageResId != 0) binding.imageFullCancellable.setImageResource(cancelImageResId)

            // setMargins replaces all four margins in the order left, top, right, bottom. Left,
            // top and bottom become 0, and only a right margin of cardMargin is kept.
            val titleParams = binding.titleCardInfo.layoutParams as ViewGroup.MarginLayoutParams
            titleParams.setMargins(0,0,cardMargin.toInt(),0)
            binding.titleCardInfo.layoutParams = titleParams

            val subtitleParams= binding.subtitleCardInfo.layoutParams as ViewGroup.MarginLayoutParams
            subtitleParams.setMargins(0,0,cardMargin.toInt(),0)
            binding.subtitleCardInfo.layoutParams = subtitleParams
        } else {
            binding.containerImages.visibility = View.VISIBLE
            // INVISIBLE keeps the hidden image's layout space, so the container size stays the
            // same whichever image shows.
            if (fullImage) {
                binding.imageFull.visibility = View.VISIBLE
                binding.imageShort.visibility = View.INVISIBLE
            } else {
                binding.imageFull.visibility = View.INVISIBLE
                binding.imageShort.visibility = View.VISIBLE
            }
            binding.linearLayoutCompatCancellable.visibility = View.GONE
        }

        val color = context.getColor(R.color.B500)
        val largeRadius =
            context.resources.getDimensionPixelSize(R.dimen.ui_kit_corner_radius_normal)
    }

    fun setCancelableCard(cancelable: Boolean) {
        this.cancellable = cancelable
    }

    fun setCardVisible(value: Boolean) {
        binding.container.isVisible = value
    }

    fun setOnButtonCancelListener(listener: CancelListener) =
        binding.cancelButton
            .setOnClickListener(DebouncedClickListener(700L) { listener.onCancel(this) })

    fun setOnButtonListener(listener: ClickListener) {

        binding.container.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Tapping the container makes it unclickable for 700 ms, then a main-looper
                // callback restores it: a second tap 300 ms after the first is dropped, one at 800
                // ms goes through. The listener runs after the callback is posted.
                binding.container.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed(
                    object : Runnable {
                        override fun run() {
                            binding.container.isClickable = true
                        }
                    },
                    700
                )
                listener.onClick(this@InformativeCard)
            }
        })

        // The submit button calls the same listener but without the 700 ms block.
        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) = listener.onClick(this@InformativeCard)
        })
    }

    /**
     * toInt drops any fraction of the converted value, so 10.7 pixels becomes 10.
     */
    fun dpToPx(dim: Float): Int =
        dpToPixels(dim, this.context.resources.displayMetrics).toInt()
}
