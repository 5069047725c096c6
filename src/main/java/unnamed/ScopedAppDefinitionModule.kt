/*
 * Supplies Koin with one of two EncryptedStore instances that differ only in the store name passed
 * to the constructor, chosen by caseIndex. The definition parameters are ignored, and any other
 * index throws NullPointerException.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import app.security.EncryptedStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the two named encrypted stores.
 */
class ScopedAppDefinitionModule(val caseIndex: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        if (caseIndex == 0) {
            // androidContext() fails unless an Android context was registered when Koin was
            // started.
            return EncryptedStore("SeldetraApp", scope.androidContext())
        }
        if (caseIndex == 1) {
            return EncryptedStore("Seldetra", scope.androidContext())
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Each companion field fixes one case, so a module can register both stores without
         * building new instances.
         */
        @JvmField
        val PRIMARY_STORE_DEFINITION: Function2<Scope, DefinitionParameters, Any> = ScopedAppDefinitionModule(0)

        @JvmField
        val SECONDARY_STORE_DEFINITION: Function2<Scope, DefinitionParameters, Any> = ScopedAppDefinitionModule(1)
    }
}
