/*
 * Room relation holder that embeds one consideration row and loads every InstructionRefundModel
 * whose considerationCode equals that row's code. It is a query result, not an entity.
 */
package app.data.model2

import androidx.room.Embedded
import androidx.room.Relation

class ConsiderationWithInstructionsModel(
    @Embedded val considerationModel: ConsiderationModel,
    @Relation(parentColumn = "code", entityColumn = "considerationCode") val instructions: List<InstructionRefundModel>?
) {
    override fun equals(other: Any?): Boolean = this === other || other is ConsiderationWithInstructionsModel && considerationModel == other.considerationModel && instructions == other.instructions

    override fun hashCode(): Int {
        var result = considerationModel.hashCode()
        // A null instruction list hashes as 0, and equals treats null and an empty list as
        // different.
        result = 31 * result + (instructions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ConsiderationWithInstructionsModel(considerationModel=$considerationModel, instructions=$instructions)"
}
