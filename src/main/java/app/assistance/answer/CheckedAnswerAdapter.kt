/*
 * Shows answers as checkable cards through ListAdapter, so the list arrives through submitList and
 * AnswerDiffCallback decides which rows change. Each bind sets the card option and then splits on
 * the service type. The shock flow shows the row card in check box mode and uses the card's own
 * click callback. Every other flow shows the right and default containers with the second check
 * box and uses a root click handler. Both paths report the tapped answer and its position to
 * CheckedAnswerListener.onAnswerChecked.
 */
package app.assistance.answer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import app.databinding.ImageRadioCardBinding
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R

internal class CheckedAnswerAdapter(
    private val serviceType: ServiceType,
    private val listener: CheckedAnswerListener
) : ListAdapter<AssistanceAnswerViewObject, CheckedAnswerAdapter.CheckedAnswerViewHolder>(
    AnswerDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckedAnswerViewHolder {
        val binding: ImageRadioCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_assistance_question,
            parent,
            false
        )

        return CheckedAnswerViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CheckedAnswerViewHolder, position: Int) {
        // getItem reads from the list most recently submitted, after diffing.
        val answer = getItem(position)

        holder.binding.setCardOption(answer)

        // The shock flow uses the check box card, every other flow the standard row
        if (serviceType == ServiceType.SHOCK_ASSISTANCE) {
            holder.binding.rowAssistanceLayout.showView()
            holder.binding.rightLayout.hideView()
            // The icon is hidden here and the card image is turned off below, so shock cards show
            // no picture.
            holder.binding.rowAssistanceIcon.hideView()
            holder.binding.defaultContainer.hideView()

            holder.binding.radioCard.run {
                uiTextCustomCardTitle = answer.answer.name
                uiTextCustomCardDescription = answer.answer.description
                // The answer and position captured when the row is bound are passed straight to
                // the listener.
                uiCardClickListener = { holder.listener.onAnswerChecked(answer, position) }
                uiCustomCardImageVisible = false
                uiCustomCardUseCheckBox = true
            }
        } else {
            holder.binding.rowAssistanceLayout.hideView()
            holder.binding.rightLayout.showView()
            holder.binding.defaultContainer.showView()
            holder.binding.shockContainer.hideView()
            // Only the second check box is shown on this path; the first stays hidden.
            holder.binding.secondCheckBox.showView()
            holder.binding.firstCheckBox.hideView()

            // Uses the same callback as the shock path, routed through CheckedAnswerClickListener.
            holder.binding.root.setOnClickListener(
                CheckedAnswerClickListener(
                    holder,
                    answer,
                    position
                )
            )
        }

        // Applies the binding at once, so a recycled row shows the new answer before it is drawn.
        holder.binding.executePendingBindings()
    }

    class CheckedAnswerViewHolder(
        val binding: ImageRadioCardBinding,
        val listener: CheckedAnswerListener
    ) : RecyclerView.ViewHolder(binding.root)
}
