/*
 * Runnable that turns on selection in ThirdFragment's coverageAdapter, then rebinds all of its
 * rows.
 */
package app.vellerex.refresh.step02

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step02.ThirdFragment

class RefreshThirdRunnable(val fragment: ThirdFragment): Runnable {

    override fun run() {
        with(fragment.coverageAdapter) {
            selectable = true
            notifyDataSetChanged()
        }
    }

}
