/*
 * Bundles the current filter text, a total string, the FilterYear entries and the TicketsLife
 * list, and sends them through a Parcel. Both strings go first, then each list as its size and
 * elements, with filterYear before tickets. createFromParcel must read in that same order, because
 * a Parcel holds only positions and no field names.
 */
package com.seldetra.entities.ixvonex

import android.os.Parcel
import android.os.Parcelable

data class DataListTicket(var currentFilter: String, var total: String, var filterYear: MutableList<FilterYear>, var tickets: MutableList<TicketsLife>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentFilter)
        parcel.writeString(total)
        parcel.writeInt(filterYear.size)
        for (value in filterYear) {
            value.writeToParcel(parcel, 0)
        }
        parcel.writeInt(tickets.size)
        for (value in tickets) {
            value.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DataListTicket> {
        override fun createFromParcel(parcel: Parcel): DataListTicket {
            val currentFilter = parcel.readString()!!
            val total = parcel.readString()!!
            var yearCount = parcel.readInt()
            val filterYear = ArrayList<FilterYear>(yearCount)
            while (yearCount != 0) {
                filterYear.add(FilterYear.CREATOR.createFromParcel(parcel))
                yearCount--
            }
            // This count is only in the right place if every FilterYear read before it consumed
            // exactly its three fields.
            var ticketCount = parcel.readInt()
            val tickets = ArrayList<TicketsLife>(ticketCount)
            while (ticketCount != 0) {
                tickets.add(TicketsLife.CREATOR.createFromParcel(parcel))
                ticketCount--
            }
            return DataListTicket(currentFilter, total, filterYear, tickets)
        }

        override fun newArray(size: Int): Array<DataListTicket?> {
            return arrayOfNulls(size)
        }
    }
}
