/*
 * Decodes the groups list and the reminders list of one reply and flattens both into GetGroups.
 * Each GroupResponse becomes a WellnessDetail. Each RemindersResponse becomes a Reminders, using
 * its own getButtons and getCloseCard for the nested parts. Missing numbers turn into 0 and
 * missing strings into "".
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.home.GetGroups
import com.seldetra.entities.home.WellnessDetail
import com.seldetra.entities.wellness.Reminders

class GetGroupsResponse {

    @SerializedName("grupos")
    private val groups: ArrayList<GroupResponse>? = arrayListOf()

    @SerializedName("recordatorios")
    private val reminders: ArrayList<RemindersResponse>? = arrayListOf()

    /**
     * Gson can store null in either list when its key holds null. The safe calls skip such a list,
     * and GetGroups then receives an empty list instead.
     */
    fun toGetGroups(): GetGroups {
        val details = arrayListOf<WellnessDetail>()
        groups?.forEach {
            // A group with only "grupoId":3 becomes WellnessDetail(3, "", "", 0, "").
            details.add(WellnessDetail(
                    it.groupId ?: 0,
                    it.title ?: "",
                    it.description ?: "",
                    it.level ?: 0,
                    it.actionButton ?: ""
            ))
        }
        val reminderList = arrayListOf<Reminders>()
        reminders?.forEach {
            reminderList.add(Reminders(it.code ?: "",
                    it.type ?: "",
                    it.title ?: "",
                    it.description ?: "",
                    it.getButtons(),
                    it.image ?: "",
                    it.getCloseCard()))
        }
        return GetGroups(details, reminderList)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is GetGroupsResponse) return false
        if(groups != other.groups) return false
        if(reminders != other.reminders) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groups?.hashCode() ?: 0
        result = 31 * result + (reminders?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetGroupsResponse(grupos=$groups, recordatorios=$reminders)"
    }

}
