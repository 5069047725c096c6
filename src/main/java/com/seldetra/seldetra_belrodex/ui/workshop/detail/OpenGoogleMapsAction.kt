/*
 * Turns a confirmation result into a Google Maps launch. When the result is true, it builds a geo
 * URI from the shown workshop's coordinates and a label, then starts the Maps app from the view's
 * context; when it is false, nothing happens.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.detail

import android.content.Intent
import android.net.Uri

class OpenGoogleMapsAction(private val workshopDetailView: WorkshopDetailView) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            val workshop = workshopDetailView.workshop
            // The label sits inside parentheses, and Uri.encode leaves "(" and ")" unescaped, so
            // they are percent-encoded by hand to keep a description like "A (B)" from ending the
            // label early.
            val uri = Uri.parse(StringBuilder("geo:0,0?q=")
                    .append(workshop.latitude)
                    .append(',')
                    .append(workshop.longitude)
                    .append('(')
                    .append(Uri.encode(workshop.description).replace("(", "%28").replace(")", "%29"))
                    .append(')')
                    .toString())

            // Setting the package sends the intent only to Google Maps; if that app is missing,
            // startActivity throws ActivityNotFoundException.
            val mapIntent = Intent(Intent.ACTION_VIEW, uri).apply { `package` = "com.google.android.apps.maps" }
            workshopDetailView.context.startActivity(mapIntent)
        }
    }
}
