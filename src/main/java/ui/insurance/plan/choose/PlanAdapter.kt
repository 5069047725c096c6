package ui.insurance.plan.choose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.setSafeClickListenerWithDelay
import com.seldetra.entities.ami.Plan
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.plan.choosePlan.PlanViewHolderSelectPlan
import unnamed.RepositoryToggleAction

class PlanAdapter(val listener: PlanListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clearing this list needs a notify before the next bind, since onBindViewHolder takes the
     * position modulo its size.
     */
    val plans: ArrayList<Plan> = arrayListOf()

    /** Endless while there are plans, so they repeat in a loop; empty otherwise. */
    override fun getItemCount() = if (plans.isEmpty()) 0 else Int.MAX_VALUE

    /** Called by RecyclerView to display the data at the specified position. */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates PlanViewHolder.
        val viewHolder = holder as PlanViewHolder
        // Maps the endless position onto a real plan. With 4 plans, position 9 shows plans[1].
        val plan = plans[position % plans.size]
        viewHolder.binding.labelThree.text = plan.name
        viewHolder.binding.labelTwo.text = "S/${plan.monthlyPrice.toInt()}"
        viewHolder.binding.labelOne.text = plan.coverageAmount
        viewHolder.binding.labelFour.text = plan.places
        viewHolder.binding.labelFive.text = plan.clinicCount
        // Each flag picks the green check when set and the exclusion icon otherwise.
        viewHolder.binding.iconOne.setImageResource(if (plan.attendsEmergencies) R.drawable.ic_check_green else R.drawable.ic_gl_exclusion)
        viewHolder.binding.iconSix.setImageResource(if (plan.preventiveCheckups) R.drawable.ic_check_green else R.drawable.ic_gl_exclusion)
        viewHolder.binding.iconTwo.setImageResource(if (plan.homeDoctor) R.drawable.ic_check_green else R.drawable.ic_gl_exclusion)
        viewHolder.binding.iconFour.setImageResource(if (plan.nationalRefund) R.drawable.ic_check_green else R.drawable.ic_gl_exclusion)
        viewHolder.binding.iconThree.setImageResource(if (plan.internationalRefund) R.drawable.ic_check_green else R.drawable.ic_gl_exclusion)
        // Any unlisted planIdApp falls back to the first plan's icon.
        viewHolder.binding.iconFive.setImageResource(
            when (plan.planIdApp) {
                "BASICO" -> R.drawable.ic_first_plan
                "AVANZADO" -> R.drawable.ic_advanced_plan
                "PREMIUM" -> R.drawable.ic_premium_plan
                "INTERNACIONAL" -> R.drawable.ic_international_plan
                else -> R.drawable.ic_first_plan
            }
        )
        // Click actions are rebuilt on every bind because recycled holders show a different plan
        // each time.
        viewHolder.binding.confirmButton.setSafeClickListener(PlanViewHolderSelectPlan(viewHolder, plan)
        )
        // The first argument differs per icon: 0 for the national refund icon, 1 for the
        // international one.
        viewHolder.binding.iconEight.setSafeClickListenerWithDelay(action = RepositoryToggleAction(0, viewHolder, plan))
        viewHolder.binding.iconSeven.setSafeClickListenerWithDelay(action = RepositoryToggleAction(1, viewHolder, plan))
    }

    /**
     * Called when RecyclerView needs a new { @link ViewHolder }
     * of the given type to represent an item.
     * This method doesn't bind the item to the viewHolder, so [.onBindViewHolder]
     * can be called immediately afterwards with the given viewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return PlanViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_health_insurance_plan,
                        parent,
                        false
                ), listener
        )
    }

    /**
     * Callbacks the screen supplies for plan choice and the refund coverage icons.
     */
    interface PlanListener {
        fun onPlanSelected(plan: Plan)
        fun onClickRefund(isNational: Boolean)
    }
}
