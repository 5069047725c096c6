/*
 * Sends two app events through the Facebook AppEventsLogger: a search with its query, and a
 * tutorial completion with a screen name. Both report fb_success as 1.
 */
package app.ui.util

import android.content.Context
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger

class AnalyticsTracker(applicationContext: Context) {

    /**
     * Created once per tracker and reused for every event.
     */
    val logger = AppEventsLogger.newLogger(applicationContext)
    /**
     * The success flag is fixed at 1 whatever the search returned; the safe call skips logging
     * when the logger is null.
     */
    fun logSearch(search: String) {
        logger?.logEvent(
            "fb_mobile_search",
            bundleOf(
                "fb_content_type" to "Buscador",
                "fb_search_string" to search,
                "fb_success" to 1
            )
        )
    }

    fun logTutorialCompletion(screenName: String) {
        logger?.logEvent(
            "fb_mobile_tutorial_completion",
            bundleOf(
                "fb_content_id" to screenName,
                "fb_success" to 1
            )
        )
    }
}
