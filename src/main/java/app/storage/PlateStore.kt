/*
 * Local plates: a Flow of all plates, plus suspending find, save, delete by plate string and
 * clear. findPlate may return null.
 */
package app.storage

import com.seldetra.entities.Plate
import kotlinx.coroutines.flow.Flow

interface PlateStore {
    fun observePlates(): Flow<List<Plate>>

    suspend fun findPlate(plate: String): Plate?

    suspend fun savePlates(plates: List<Plate>)

    suspend fun clearPlates()

    suspend fun deletePlate(plate: String)
}
