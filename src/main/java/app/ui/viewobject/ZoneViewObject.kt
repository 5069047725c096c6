/*
 * Holds a Zone with styling values and a comment counter for binding. init replaces the
 * zoneCommentSize argument with the comment length over 100, e.g. a 12-character comment gives
 * "12/100". Callers must call updateCommentCount after changing zone.comment.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.Zone
import com.seldetra.seldetra_belrodex.R

class ZoneViewObject(
    var zone: Zone,
    var backgroundColor: Int = R.color.transparent,
    var paddingHorizontal: Int = 8,
    var paddingVertical: Int = 4,
    zoneCommentSize: String = ""
) : androidx.databinding.BaseObservable() {

    var zoneCommentCount: String = zoneCommentSize

    init {
        updateCommentCount()
    }

    fun updateCommentCount() {
        zoneCommentCount = "${zone.comment.length}/100"
        notifyPropertyChanged(293)
    }
}
