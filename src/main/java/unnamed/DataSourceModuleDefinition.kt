/*
 * Koin definition functions that build a new authentication interceptor on each call, picked by
 * index: 0 builds an AccessTokenInterceptor and 1 an AccessTokenHeaderInterceptor. The definition
 * parameters are ignored, and FIRST and SECOND are the shared function instances for the two
 * cases.
 */
package unnamed

import app.network.auth.AccessTokenHeaderInterceptor
import app.network.auth.AccessTokenInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class DataSourceModuleDefinition(private val index: Int) : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? = when (index) {
        // Both interceptors are built from the scope's Koin. Any index other than 0 or 1 throws.
        0 -> AccessTokenInterceptor(scope.getKoin())
        1 -> AccessTokenHeaderInterceptor(scope.getKoin())
        else -> throw NullPointerException()
    }

    companion object {
        val FIRST = DataSourceModuleDefinition(0)
        val SECOND = DataSourceModuleDefinition(1)
    }
}
