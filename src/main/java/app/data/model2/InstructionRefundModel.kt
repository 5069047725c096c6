/*
 * Room entity for one instruction entry with text, an image, link text and a URL.
 * considerationCode is the child column that ConsiderationWithInstructionsModel matches against
 * ConsiderationModel.code. No foreign key is declared, so Room does not check that the parent
 * exists.
 */
package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class InstructionRefundModel(
    @PrimaryKey val code: Int,
    var description: String,
    var image: String,
    var textLink: String,
    var url: String,
    var considerationCode: Int
) {
    override fun equals(other: Any?): Boolean = this === other || other is InstructionRefundModel && code == other.code && description == other.description && image == other.image && textLink == other.textLink && url == other.url && considerationCode == other.considerationCode

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + textLink.hashCode()
        result = 31 * result + url.hashCode()
        // The Int is added directly, because an Int's hash is its own value.
        result = 31 * result + considerationCode
        return result
    }

    override fun toString(): String = "InstructionRefundModel(code=$code, description=$description, image=$image, textLink=$textLink, url=$url, considerationCode=$considerationCode)"
}
