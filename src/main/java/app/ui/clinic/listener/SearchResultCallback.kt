/*
 * Handles a search screen's result, given as a pair of result code and Intent. On RESULT_OK it
 * copies the returned search values into the activity and reruns the search setup. Any other code
 * finishes the activity.
 */
package app.ui.clinic.listener

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity

class SearchResultCallback<O>(private val activity: ClinicSearchActivity) :
    ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        (result as Pair<Int, Intent?>).let {
            if (it.first == Activity.RESULT_OK) {
                // An OK result with no intent or no extras changes nothing, and each missing
                // string becomes an empty string.
                it.second?.extras?.let { extras ->
                    activity.externalCode = extras.getString("EXTERNAL_CODE") ?: ""
                    activity.digitalId = extras.getString("USER_DIGITAL_ID") ?: ""
                    activity.sentenceSearch = extras.getString("SENTENCE_SEARCH") ?: ""
                    activity.binding.searchLayout.setText(activity.sentenceSearch)
                    activity.typeSearch = extras.getString("TYPE_SEARCH") ?: ""

                    activity.binding.searchLayout.setText(activity.sentenceSearch)
                    // Called after all four fields are set, so the view model gets the new values
                    // before applyTypeSearch runs.
                    activity.syncViewModelFields()
                    activity.applyTypeSearch()
                }
            } else {
                activity.finish()
            }
        }
    }

}
