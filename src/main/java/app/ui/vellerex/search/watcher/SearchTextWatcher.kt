/*
 * Filters the activity's full cars list as the search text changes and hands the result to
 * activity.updateList. Only afterTextChanged does any work.
 */
package app.ui.vellerex.search.watcher

import android.text.Editable
import android.text.TextWatcher
import app.assistance.sel.question.setVisible
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.seldetra_belrodex.ui.vellerex.search.SearchPropertyCarActivity

class SearchTextWatcher(val activity: SearchPropertyCarActivity): TextWatcher {
	override fun afterTextChanged(editable: Editable?) {
		val keyword = editable.toString()

		activity.binding.imgClearSearch.setVisible(keyword.isNotEmpty())

		// Empty text shows the full list again instead of filtering.
		if (keyword.isEmpty()) {
			activity.updateList(activity.cars)
			return
		}

		val searches = ArrayList<GeneralPropertyCar>()

		// Matching is a case-insensitive prefix test on the name. For example, "b" and "bo" both
		// match "Bora", but "or" does not.
		activity.cars.forEach { car ->
			if (keyword.length == 1) {
				if (car.name.lowercase()
					.substring(0, 1) == keyword.lowercase()
				) searches.add(car)
			} else {
				if (car.name.lowercase()
						.startsWith(keyword.lowercase(), true)
				) searches.add(car)
			}
		}

		activity.updateList(searches)
	}

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
