/*
 * Flips the row's checkbox, which fires its change listener whenever the state actually changes.
 */
package app.takecare.adapter

import android.view.View

class UnitClickListener(val holder: TakeCareUnitAdapter.UnitViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.binding.optionCheck.isChecked = !holder.binding.optionCheck.isChecked
    }
}
