/*
 * Shows GeneralPropertyCar items from row_property_car and passes a tapped car to the optional
 * onItemClick callback. The cars list is public and has no refresh of its own, so a caller that
 * replaces it must notify the adapter.
 */
package app.ui.vellerex.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClickListener
import app.databinding.CarPropertyBinding
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.seldetra_belrodex.R

class SearchPropertyCarAdapter(var onItemClick: ((GeneralPropertyCar) -> Unit)? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var cars: List<GeneralPropertyCar> = ArrayList()

	override fun getItemCount(): Int {
		return cars.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as SearchPropertyCarHolder
		val car = cars[position]
		// 99 is the binding variable id of the car
		holder.binding.setVariable(99, car)
		holder.binding.executePendingBindings()

		// The listener is set again on each bind, so a recycled row reports the car now at its
		// position. onItemClick is read only when tapped, so a callback assigned later still
		// works, and a null one makes the tap do nothing.
		holder.itemView.setDebouncedClickListener { onItemClick?.invoke(car) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return SearchPropertyCarHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_property_car, parent, false))
	}

	inner class SearchPropertyCarHolder(val binding: CarPropertyBinding): RecyclerView.ViewHolder(binding.root)
}
