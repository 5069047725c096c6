/*
 * Read-only text, image, colour, highlight and action values for one insurance type; the class is
 * open for subclassing.
 */
package app.renewal.lead.card

import com.seldetra.entities.TypeInsurance

open class SuggestedProduct(
    val type: TypeInsurance,
    val title: String,
    val subtitle: String,
    val urlImage: String,
    val backgroundColor: String,
    val textColor: String,
    val highlighted: Boolean,
    val actionUrl: String
)
