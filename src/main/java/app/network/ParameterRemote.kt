package app.network

import app.model.BannerViewStart
import app.model.Popup
import com.seldetra.entities.ParameterApp

/**
 * None of these return types is nullable, so a failure cannot come back as null.
 */
interface ParameterRemote {
    suspend fun fetchParameter(): Popup

    suspend fun fetchParameterApp(id: Int): ParameterApp

    suspend fun fetchParameterList(): List<Popup>

    suspend fun fetchParameterByCode(code: String): BannerViewStart
}
