package app.response

import app.model.InfoCard
import app.model.PopupSection
import app.model.ReminderList
import com.google.gson.annotations.SerializedName

data class ConsiderationRefundResponse(
    @SerializedName(value = "titulo", alternate = []) val title: String? = "",
    @SerializedName(value = "items", alternate = []) val items: List<InstructionRefundResponse>? = arrayListOf()
) {
    fun toDomain(): PopupSection {
        return PopupSection(
            title = title.orEmpty(),
            items = (items ?: arrayListOf()).mapIndexedTo(ArrayList()) { index, instructionRefundResponse ->
                InfoCard(
                    id = index + 1,
                    description = instructionRefundResponse.description.orEmpty(),
                    image = instructionRefundResponse.image.orEmpty(),
                    textLink = instructionRefundResponse.link?.textLink.orEmpty(),
                    url = instructionRefundResponse.link?.url.orEmpty()
                )
            }
        )
    }

    fun toSummary(): ReminderList {
        return ReminderList(
            title = title ?: "--",
            reminders = items.orEmpty().mapTo(ArrayList()) { it.description ?: "--" }
        )
    }
}
