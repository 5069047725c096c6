package app.network

import app.model.BannerViewStart
import app.model.Popup
import com.seldetra.entities.ParameterApp

/**
 * Only the banner can come back as null (a reply with no body); the others throw or fall back.
 */
interface ParameterRemote {
    suspend fun fetchParameter(): Popup

    suspend fun fetchParameterApp(id: Int): ParameterApp

    suspend fun fetchParameterList(): List<Popup>

    suspend fun getBannerViewStart(code: String): BannerViewStart?
}
