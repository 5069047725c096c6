package app.inspection.damage

import android.text.Editable
import android.text.TextWatcher

/**
 * Follows the zone comment as it is typed: the binding has already written the text into the
 * zone, so the counter is recounted from it and the save button rechecked (a code-16 damage needs
 * a comment).
 */
class CommentTextWatcher(private val fragment: DamageBottomSheetFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.zoneViewObject.updateCommentCount()
        fragment.updateButtons()
    }
}
