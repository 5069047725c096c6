/*
 * Icon resource, optional title and required subtitle shown by a renewal row.
 */
package app.insurance.cards.renewal

data class InsuranceIconItem(val icon: Int, val title: String? = null, val subtitle: String)
