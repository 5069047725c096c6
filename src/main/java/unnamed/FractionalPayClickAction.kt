/*
 * Click actions on the fractional payment screen: index 0 opens a bottom sheet listing the
 * selected dues, and index 1 tracks an event and opens the coverage summary with the fragment's
 * coverageFlex.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import app.ui.dialog.InsuredListBottomSheet
import vellerex.fractionalpay.FractionalPayFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.PlateOptionListener
import com.seldetra.seldetra_belrodex.ui.vellerex.summari.SummaryCoverageActivity

class FractionalPayClickAction(
    private val index: Int,
    private val fragment: FractionalPayFragment
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                with(fragment) {
                    // show Bottomsheet
                    if (fragment.coverageFlex.selectedDues.isNotEmpty()) {
                        val plateOptionsBottomSheet = InsuredListBottomSheet(
                            title = getString(R.string.txt_title_option_dues),
                            items = coverageFlex.selectedDues,
                            selectedIndex = selectedIndex,
                            onOptionItemSelected = PlateOptionListener(fragment)
                        )
                        // When the fragment has no activity, the sheet is built but never shown;
                        // the tag is the sheet's simple class name.
                        activity?.supportFragmentManager?.run {
                            plateOptionsBottomSheet.show(
                                this,
                                InsuredListBottomSheet::class.simpleName
                            )
                        }
                    }
                }
            }
            1 -> {
                (fragment.activity as PlansActivity).trackEvent(
                    "Ver resumen de cotizaci\u00f3n",
                    "Fracionar Pago"
                )

                // Requires the fragment's context to be an Activity and its activity a
                // PlansActivity, or the casts throw.
                val context = (fragment.context as Activity)
                val intent = Intent(context, SummaryCoverageActivity::class.java)
                intent.putExtra("DATA_COVERAGE_FLEX", fragment.coverageFlex)
                context.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
