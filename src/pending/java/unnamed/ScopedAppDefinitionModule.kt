package unnamed

import app.security.EncryptedStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definitions of the two named encrypted stores.
 */
class ScopedAppDefinitionModule(val caseIndex: Int) : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Both stores get the same second argument from the scope and differ only in their name.
        // Other indexes throw.
        if (caseIndex == 0) {
            return EncryptedStore("SeldetraApp", p4.b.a(scope))
        }
        if (caseIndex == 1) {
            return EncryptedStore("Seldetra", p4.b.a(scope))
        }
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val PRIMARY_STORE_DEFINITION: Function2<Scope, DefinitionParameters, Any> = ScopedAppDefinitionModule(0)

        @JvmField
        val SECONDARY_STORE_DEFINITION: Function2<Scope, DefinitionParameters, Any> = ScopedAppDefinitionModule(1)
    }
}
