/*
 * Runnable that marks the VehicularFragment adapter selectable, then redraws every row with
 * notifyDataSetChanged.
 */
package app.vellerex.refresh.step01

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment

class RefreshVehicularRunnable(val fragment: VehicularFragment): Runnable {

    override fun run() {
        with(fragment.adapter) {
            selectable = true
            notifyDataSetChanged()
        }
    }

}
