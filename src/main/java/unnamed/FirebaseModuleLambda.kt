/*
 * Supplies a Firebase DatabaseReference for a Koin definition. Each of the three shared instances
 * gets the FirebaseDatabase from the scope and points it at the path named by one Koin property.
 * The id set at construction decides which property is read.
 */
package unnamed

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.seldetra.repository.network.di.getReference
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class FirebaseModuleLambda(private val id: Int) :
    (Scope, DefinitionParameters) -> DatabaseReference {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DatabaseReference {
        val database: FirebaseDatabase = scope.get(FirebaseDatabase::class, null, null)
        // Ids outside 0 to 2 throw NullPointerException, after the database has already been
        // fetched from the scope.
        when (this.id) {
            0 -> {
                return getReference(database, scope.getProperty("FB_INDICATORS"))
            }
            1 -> {
                return getReference(database, scope.getProperty("FB_COORDINATORS"))
            }
            2 -> {
                return getReference(database, scope.getProperty("FB_LOCATIONS"))
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmField
        val FB_INDICATORS_SCOPE = FirebaseModuleLambda(0)
        @JvmField
        val FB_COORDINATORS_SCOPE = FirebaseModuleLambda(1)
        @JvmField
        val FB_LOCATIONS_SCOPE = FirebaseModuleLambda(2)
    }
}
