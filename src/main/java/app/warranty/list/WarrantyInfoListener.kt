/*
 * No-argument callback that the list adapter passes into each row's binding.
 */
package app.warranty.list

interface WarrantyInfoListener {

    fun onInfoRequested()
}
