/*
 * Opens one of two legal PDF documents from AccountCreateFragment, chosen by caseIndex. Both cases
 * call the static openPdf with the fragment, a fixed document address, and a title taken from
 * string resources. Any other index throws NullPointerException.
 */
package unnamed

import accountcreate.AccountCreateFragment
import com.seldetra.seldetra_belrodex.R

/**
 * Opens the terms (case 0) or the privacy policy (case 1) document.
 */
class TermsLinkLambda(val caseIndex: Int, val owner: Any) : Function0<Unit> {
    override fun invoke() {
        if (caseIndex == 0) {
            val fragment = owner as AccountCreateFragment
            // The title comes from a string resource so it follows the app language, while the
            // address stays fixed.
            AccountCreateFragment.openPdf(
                fragment,
                "https://firebasestorage.googleapis.com/v0/b/sample-app-dev.example/o/TERMINOS-Y-CONDICIONES_(1).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                fragment.getString(R.string.terms_two)
            )
            return
        }
        if (caseIndex == 1) {
            val fragment = owner as AccountCreateFragment
            // Same call shape as case 0; only the document address and the title resource differ.
            AccountCreateFragment.openPdf(
                fragment,
                "https://www.insurer.example/uploads/Ley29733_proteccion_de_datos_personales.pdf",
                fragment.getString(R.string.profile_privacy_policies)
            )
            return
        }
        throw NullPointerException()
    }
}
