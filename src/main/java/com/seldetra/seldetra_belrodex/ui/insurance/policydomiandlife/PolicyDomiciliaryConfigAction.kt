/*
 * Handles clicks on a product fragment's policy action. It first logs an analytics event whose
 * label depends on whether the fragment is domiciliary. It then opens either the question list or
 * the ticket activity, passing the fragment's product under a different extra key for each.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife

import android.content.Intent
import android.view.View
import app.assistance.sel.question.trackEvent
import app.product.fragment.ProductFragment
import com.seldetra.seldetra_belrodex.ui.insurance.policydomiandlife.life.IxvoNexTicketActivity

class PolicyDomiciliaryConfigAction(private val fragment: ProductFragment) :
        (View) -> Unit {

    override fun invoke(view: View) {
        trackEvent(name = "Action", category = "Seguros", subCategory = "Detalle", action = "Poliza", label = if (fragment.isDomiciliary) "Preguntas frecuentes Domi" else "Boletas de pago pensionistas")
        if (fragment.isDomiciliary) {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(activity, ListQuestionActivity::class.java).apply {
                // ListQuestionActivity reads the product back with this exact key, including its
                // mixed case.
                this.putExtra("DATA_POLIcy_PRODUCT_DETAIL_DOWNLOAD",fragment.product)
            })
        } else {
            val activity = fragment.requireActivity()
            activity.startActivity(Intent(activity, IxvoNexTicketActivity::class.java).apply {
                // The non-domiciliary branch passes the same product under a separate key for the
                // ticket activity.
                this.putExtra("DATA_PRODUCT_INSURANCE_ANALYTICS",fragment.product)
            })
        }
    }
}
