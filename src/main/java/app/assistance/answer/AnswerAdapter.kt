/*
 * Shows assistance answers as image radio cards and adapts each row to the service type given at
 * construction. onCreateViewHolder inflates the shared card layout and gives the listener to the
 * holder. onBindViewHolder binds the answer, picks which parts of the card are shown for the
 * service type, fills in the card text for the mechanical and crane flows, and loads the image
 * from the detail field. A click on the card or on the row root reports the bound position through
 * AnswerListener.onAnswerClick, and the owner maps that position back to answers.
 */
package app.assistance.answer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRadioCardBinding
import app.assistance.sel.question.hideView
import app.assistance.sel.question.loadImageUrl
import app.assistance.sel.question.setVisibilityFor
import app.assistance.sel.question.showView
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import java.util.ArrayList
import java.util.Locale
import app.res.ids.highlightKeywords

internal class AnswerAdapter(
    private val serviceType: ServiceType,
    private val listener: AnswerListener
) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    /**
     * The owner replaces this list as a whole; getItemCount and onBindViewHolder read it by
     * position and never change it.
     */
    var answers: List<AssistanceAnswerViewObject> = ArrayList()

    override fun getItemCount() = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding: ImageRadioCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_assistance_question,
            parent,
            false
        )

        return AnswerViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answers[position]

        with(holder.binding) {
            setCardOption(answer)

            // Across these setVisibilityFor calls, mechanical and crane rows pass
            // rowAssistanceLayout and defaultContainer, shock rows pass rightLayout and
            // shockContainer, and theft rows pass rightLayout and defaultContainer.
            rowAssistanceLayout.setVisibilityFor(
                currentStep = serviceType,
                ServiceType.MECHANICAL_ASSISTANCE,
                ServiceType.CRANE_ASSISTANCE
            )

            // The position is captured when the row is bound, and the owner uses it as the index
            // into answers.
            radioCard.uiCardClickListener = { holder.listener.onAnswerClick(position) }

            // Without an image URL the card shows no image
            radioCard.uiCustomCardImageVisible = !answer.answer.detail.isNullOrEmpty()

            when (serviceType) {
                ServiceType.MECHANICAL_ASSISTANCE -> radioCard.run {
                    // Example: name "Battery" with description "Won't Start" gives the text
                    // "Battery, won't start", and "Battery," is the only keyword passed, together
                    // with the two fonts.
                    val title = "${answer.answer.name},"

                    uiTextSpannableCustomCard = highlightKeywords(root.context,
                        "$title ${answer.answer.description.lowercase(Locale.getDefault())}",
                        arrayOf(title),
                        R.font.poppins,
                        R.font.poppins_semibold
                    )

                    // The description slot is emptied because the description already appears
                    // inside the spannable text.
                    uiTextCustomCardDescription = ""
                }

                ServiceType.CRANE_ASSISTANCE -> radioCard.run {
                    uiTextCustomCardTitle = answer.answer.name
                    uiTextCustomCardDescription = answer.answer.description
                }

                else -> {}
            }

            rightLayout.setVisibilityFor(
                currentStep = serviceType,
                ServiceType.SHOCK_ASSISTANCE,
                ServiceType.THEFT_ASSISTANCE
            )

            defaultContainer.setVisibilityFor(
                currentStep = serviceType,
                ServiceType.MECHANICAL_ASSISTANCE,
                ServiceType.CRANE_ASSISTANCE,
                ServiceType.THEFT_ASSISTANCE
            )

            shockContainer.setVisibilityFor(
                currentStep = serviceType,
                ServiceType.SHOCK_ASSISTANCE
            )

            // This adapter has no check box behaviour, so the second check box is hidden on every
            // bind.
            secondCheckBox.hideView()

            // detail holds the image URL. When it is null, no image is loaded and the icon's
            // visibility is left as it was.
            answer.answer.detail?.let {
                rowAssistanceIcon.loadImageUrl(it)
                rowAssistanceIcon.showView()
            }

            // The root click goes through AnswerClickListener and ends in the same onAnswerClick
            // callback as the card click.
            root.setOnClickListener(AnswerClickListener(holder, position))
        }
    }

    class AnswerViewHolder(
        val binding: ImageRadioCardBinding,
        val listener: AnswerListener
    ) : RecyclerView.ViewHolder(binding.root)
}
