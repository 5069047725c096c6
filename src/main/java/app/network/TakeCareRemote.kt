/*
 * Declares suspending calls to fetch a TakeCareProgram and to enroll a person by name, email and
 * accepted products.
 */
package app.network

import com.seldetra.entities.take_care_program.TakeCareProgram
import com.seldetra.entities.take_care_program.TakeCareSuccess

interface TakeCareRemote {
    suspend fun fetchTakeCareProgram(): TakeCareProgram
    suspend fun enrollTakeCare(
        firstName: String, lastName: String, email: String, acceptedProducts: List<String>
    ): TakeCareSuccess
}
