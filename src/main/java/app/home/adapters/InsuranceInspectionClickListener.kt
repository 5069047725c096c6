/*
 * Handles the inspection button in the insurance-not-active dialog: records the click for the
 * plate held by ShowDialogInsuranceNotActive, closes the dialog, and builds an InspectionActivity
 * intent with origin HOME for that same plate.
 */
package app.home.adapters

import android.content.Context
import android.view.View
import com.seldetra.entities.InspectionOrigin
import com.seldetra.seldetra_belrodex.ui.home.ShowDialogInsuranceNotActive
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import app.ui.dialog.LayoutDialogFragment

class InsuranceInspectionClickListener(
    private val listener: ShowDialogInsuranceNotActive,
    private val dialog: LayoutDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tracked plate number is the same value later passed to createIntent.
        listener.fragment.trackInspectionClick(listener.plateNumber)
        dialog.dismiss()
        InspectionActivity.createIntent(
            listener.context as Context, InspectionOrigin.HOME,
            listener.plateNumber
        )
    }
}
