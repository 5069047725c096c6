package com.seldetra.seldetra_belrodex.ui.vellerex.search.adapter

import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar

class SearchPropertyCarBindClick(val holder: SearchPropertyCarAdapter.SearchPropertyCarHolder,
                                 val car: GeneralPropertyCar):() ->Unit {
    override fun invoke() {
        // Does nothing until onItemClick is assigned, which updateList does each time it runs.
        holder.adapter.onItemClick?.invoke(car)
    }

}
