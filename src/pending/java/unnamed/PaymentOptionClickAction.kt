/*
 * Click handler for a family member row that maps index to a listener call: document type, header,
 * item (indexes 2 and 3 alike, with this row's position and holder) or footer.
 */
package unnamed

import android.view.View
import app.insurance.model.PersonInfoLoading
import app.family.member.FamilyMemberViewHolder

class PaymentOptionClickAction(
    private val index: Int,
    private val position: Int,
    private val presenter: FamilyMemberViewHolder,
    private val dataHolder: PersonInfoLoading?
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                // Index 0 requires dataHolder to be non-null; the !! throws NullPointerException
                // otherwise.
                val documentType = dataHolder!!.documentType.code
                presenter.listener.onDocumentTypeClick(documentType.toInt())
            }
            1 -> {
                presenter.listener.onHeaderClick()
            }
            2 -> presenter.listener.onItemClick(position, presenter)
            3 -> presenter.listener.onItemClick(position, presenter)
            4 -> presenter.listener.onFooterClick()
            else -> throw NullPointerException()
        }
    }
}
