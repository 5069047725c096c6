/*
 * Pushes each list it receives into the fragment's adapter; the values must be service lists at
 * runtime.
 */
package app.service.list

import androidx.lifecycle.Observer
import com.seldetra.entities.Service

class ServicesObserver<T>(private val fragment: ServiceFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val services = value as List<Service>
        val adapter = fragment.adapter
        adapter.setServices(services)
    }
}
