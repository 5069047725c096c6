/*
 * Callback the adapters use to report a chosen clinic string.
 */
package ui.sytetro.adapter

interface OnClinicSelectedListener {
    fun onClinicSelected(clinic: String)
}
