/*
 * Room entity for app parameter flags and popup settings. As a data class, it gets equality and
 * hashing generated over all seven columns.
 */
package app.data.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.Popup

@Entity
data class ParameterModel(
    @PrimaryKey var id: Int,
    @ColumnInfo var isHomeCovid: Boolean,
    @ColumnInfo var isLoginCovid: Boolean,
    @ColumnInfo var userInteractionTime: Long,
    @ColumnInfo var popupCodeParameter: String,
    @ColumnInfo var popupOrder: String,
    @ColumnInfo var popupEnable: Boolean
) {
    /**
     * Passes every column positionally to Popup, so the argument order here must match Popup's
     * parameter order.
     */
    fun toParameterData() =
        Popup(id, isHomeCovid, isLoginCovid, userInteractionTime, popupCodeParameter, popupOrder, popupEnable)

}
