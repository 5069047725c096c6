/*
 * Styles the link part of a disclaimer as an underlined span in color B600. On tap, it calls q.a
 * with a fixed label, passes true to the result's q, and then opens the disclaimer url with
 * ACTION_VIEW from the owning fragment.
 */
package app.insurance.tab

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.seldetra.entities.Disclaimer
import com.seldetra.seldetra_belrodex.R
import u.f.a.a.o
import u.f.a.a.q

class DisclaimerClickSpan(val fragment: InsuranceFragment, private val disclaimer: Disclaimer) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        (q.a("Touch on zona privada web") as o).q(true)
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(disclaimer.url)
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = fragment.requireContext().getColor(R.color.B600)
        ds.isUnderlineText = true
    }

}
