package unnamed

import ui.insurance.plan.choose.PlanViewHolder

class RepositoryToggleAction(
    private val index: Int,
    private val owner: PlanViewHolder,
    private val second: Any?
) : () -> Unit {
    /**
     * Index 0 passes true to onClickRefund, index 1 passes false. Other indexes throw.
     */
    override fun invoke() {
        when (index) {
            0 -> owner.listener.onClickRefund(true)
            1 -> owner.listener.onClickRefund(false)
            else -> throw NullPointerException()
        }
    }
}
