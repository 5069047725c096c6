/*
 * Callback that rows use to report which benefit was tapped.
 */
package app.benefits.ui

import app.beldavo.BeldavoBenefit

interface BenefitClickListener {
    fun onBenefitClick(benefit: BeldavoBenefit)
}
