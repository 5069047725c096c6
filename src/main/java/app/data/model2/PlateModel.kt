/*
 * Room entity for a vehicle plate, keyed by the plate number string, with descriptive fields,
 * flags and the policy it belongs to. Each plate row points at a PolicyModel through numberPolicy.
 * Equality, hashing and toString cover all ten columns.
 */
package app.data.model2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * numberPolicy must match an existing PolicyModel.policyNumber. Deleting a policy deletes its
 * plates, and changing the policy's number rewrites numberPolicy. Because the constraint is
 * deferred, SQLite checks it when the transaction commits, so plates and their policy can be
 * inserted in either order inside one transaction.
 */
@Entity(foreignKeys = [ForeignKey(
    entity = PolicyModel::class, parentColumns = ["policyNumber"], childColumns = ["numberPolicy"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE, deferred = true
)])
class PlateModel(
    @PrimaryKey @JvmField var plateNumber: String,
    @ColumnInfo @JvmField var description: String,
    @ColumnInfo @JvmField var available: String,
    @ColumnInfo @JvmField var alert: Boolean,
    @ColumnInfo @JvmField var brandName: String,
    @ColumnInfo @JvmField var numberPolicy: String,
    @ColumnInfo @JvmField var productCode: String,
    @ColumnInfo @JvmField var coverageDate: String,
    @ColumnInfo @JvmField var headline: String,
    @ColumnInfo @JvmField var pendingInspection: Boolean
) {
    /**
     * Compares every column, not just the primary key, so two objects for the same plate become
     * unequal once any field differs.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is PlateModel && plateNumber == other.plateNumber && description == other.description && available == other.available && alert == other.alert && brandName == other.brandName && numberPolicy == other.numberPolicy && productCode == other.productCode && coverageDate == other.coverageDate && headline == other.headline && pendingInspection == other.pendingInspection

    override fun hashCode(): Int {
        var result = plateNumber.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + available.hashCode()
        result = 31 * result + alert.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + numberPolicy.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + coverageDate.hashCode()
        result = 31 * result + headline.hashCode()
        result = 31 * result + pendingInspection.hashCode()
        return result
    }

    override fun toString(): String =
        "PlateModel(plateNumber=$plateNumber, description=$description, available=$available, alert=$alert, brandName=$brandName, numberPolicy=$numberPolicy, productCode=$productCode, coverageDate=$coverageDate, headline=$headline, pendingInspection=$pendingInspection)"
}
