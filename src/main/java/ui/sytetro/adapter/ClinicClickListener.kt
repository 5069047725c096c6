/*
 * Forwards a click to the adapter's clinic listener, passing the clinic string fixed when the
 * listener was built.
 */
package ui.sytetro.adapter

import android.view.View

class ClinicClickListener(
    val clinic: String,
    val adapter: SyteTroAdapter,
    holder: SyteTroAdapter.SyteTroViewHolder,
    position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onProviderClinicsSelectedListener.onClinicSelected(clinic)
    }
}
