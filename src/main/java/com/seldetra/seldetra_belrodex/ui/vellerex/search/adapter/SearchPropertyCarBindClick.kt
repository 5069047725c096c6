/*
 * Wraps one car as a no-argument callback that forwards it to the adapter's onItemClick, and skips
 * the call when that is null.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.search.adapter

import app.ui.vellerex.search.adapter.SearchPropertyCarAdapter
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar

class SearchPropertyCarBindClick(val adapter: SearchPropertyCarAdapter,
                                 val car: GeneralPropertyCar):() ->Unit {
    override fun invoke() {
        adapter.onItemClick?.invoke(car)
    }

}
