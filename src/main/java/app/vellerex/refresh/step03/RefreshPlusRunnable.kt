/*
 * Runnable that makes PlusFragment's adapter selectable and notifies it, so every row is redrawn
 * with that flag.
 */
package app.vellerex.refresh.step03

import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step03.PlusFragment

class RefreshPlusRunnable(val fragment: PlusFragment): Runnable {

    override fun run() {
        with(fragment.adapter) {
            selectable = true
            notifyDataSetChanged()
        }
    }

}
