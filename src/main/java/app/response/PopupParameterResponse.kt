/*
 * Turns Gson-parsed popup parameters into Popup models numbered in list order.
 */
package app.response

import app.model.Popup
import com.google.gson.annotations.SerializedName

data class PopupParameterResponse(
    @SerializedName("parametros")
    val parameterPopupList: List<PopupResponse>,
){
    fun toPopupParameters() : List<Popup>{
        // Ids start at 2 and rise by one, so three parameters get ids 2, 3 and 4; an empty list
        // returns an empty result.
        var counter = 2
        val popupParameters = arrayListOf<Popup>()
        parameterPopupList.forEach {
            popupParameters.add(Popup(counter, false, false, 0, it.code.orEmpty(), it.order.orEmpty(), it.enable))
            counter ++
        }
        return popupParameters
    }
}
