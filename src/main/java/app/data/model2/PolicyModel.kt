package app.data.model2

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored policy (table PolicyModel in SeldetraDataBase_Impl): its number, date and manager.
 */
@Entity
class PolicyModel(
    @PrimaryKey val number: String,
    val date: String,
    val manager: String
)
