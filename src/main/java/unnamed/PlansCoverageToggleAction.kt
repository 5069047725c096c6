/*
 * Runs one of two click actions on a ValidDataFragment hosted in a PlansActivity, chosen by type.
 * Type 0 logs an edit event and goes back. Type 1 collapses or expands the coverage section, and
 * the fragment's firstLoad flag keeps the toggle state between calls. Any other type throws
 * NullPointerException.
 */
package unnamed

import app.assistance.sel.question.hideView
import app.assistance.sel.question.setDrawables
import app.assistance.sel.question.showView
import u.a.a.a.s.c.validdata.ValidDataFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity

class PlansCoverageToggleAction(private val type: Int, private val target: Any) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = target as ValidDataFragment
                val defaultValue = ValidDataFragment.DEFAULT_VALUE
                (fragment.activity as PlansActivity).trackEvent("Resumen", "Editar fecha SOAT")
                val activity = fragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                return
            }
            1 -> {
                val fragment = target as ValidDataFragment
                val defaultValue = ValidDataFragment.DEFAULT_VALUE
                val activity = fragment.activity
                if (activity != null) {
                    val firstLoad = fragment.firstLoad
                    val txtMoreCoverageList = fragment.fragmentValidDataBinding.subtitleLabel
                    val contentValidInclude = fragment.fragmentValidDataBinding.secondSection
                    // When firstLoad is true the section is hidden and the up arrow is shown with
                    // the not-coverage text. When it is false the section is shown with the down
                    // arrow and the coverage text.
                    if (firstLoad) {
                        contentValidInclude.hideView()
                        txtMoreCoverageList.text =
                            activity.resources.getString(R.string.txt_more_not_coverage_view)
                        txtMoreCoverageList.setDrawables(right = R.drawable.ic_arrow_top_blue)
                    } else {
                        txtMoreCoverageList.text =
                            activity.resources.getString(R.string.txt_more_coverage_view)
                        txtMoreCoverageList.setDrawables(right = R.drawable.ic_arrow_down_blue)
                        contentValidInclude.showView()
                    }
                }
                // The event is logged only on a collapsing call, because firstLoad is read before
                // it flips below.
                if (fragment.firstLoad) {
                    (fragment.activity as PlansActivity).trackEvent("Resumen", "Ver coberturas")
                }
                // The flag flips on every call, so clicks alternate between the two branches. For
                // example, true collapses the section and leaves the flag false, and the next
                // click expands it.
                fragment.firstLoad = !fragment.firstLoad
                return
            }
            else -> throw NullPointerException()
        }
    }
}
