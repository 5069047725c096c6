/*
 * Helper extensions that map vehicle features and insured people to request or response models,
 * normalise name casing, shrink a photo file in place, check airplane mode and connectivity on a
 * nullable Context, and parse an error body with Gson. None of them keeps state of its own. The
 * only side effects are the photo rewrite and checkCredentials, which resets the CognitoUseCase it
 * obtains from Koin.
 */
package app.data.assistance

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

import com.google.gson.Gson
import com.priviria.awssignature.usecases.usecase.CognitoUseCase
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.repository.network.exceptions.GenericException

import app.ami.request.InsuredPersonRequest
import app.data.network.model.response.insurance.flex.error.CompleteErrorModel
import app.request.GenericFeature
import app.response.GeneralPropertyResponse
import app.response.VehicleFeatureResponse

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Response

import lib.aws.signature.SignatureKoinContext

/** Extension to map VehicleFeature to VehicleFeatureResponse **/
fun VehicleSoat.VehicleFeature.toVehicleFeatureEntity(): VehicleFeatureResponse {
    return VehicleFeatureResponse(
        code = code,
        description = description
    )
}

/** Extension to capitalize the first letters**/
fun String.capitalizeFirstWords() = this.lowercase(Locale.getDefault()).split(" ").joinToString(
    " "
) {
    // Lowercases everything, then uppercases the first character of each space-separated piece, so
    // "JUAN pérez" gives "Juan Pérez"; repeated spaces leave empty pieces, so the original spacing
    // is kept.
    it.replaceFirstChar { text ->
        if (text.isLowerCase()) text.titlecase(
            Locale.getDefault()
        ) else text.toString()
    }
}

/** Extension to capitalize the first letters**/
fun String.capitalizeUppercaseLetters() =
    this.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())

/** Extension of object Response to handle error.**/
fun Response<*>.checkCredentials() {
    when (code()) {
        // Only 403 is handled: the token and credentials are cleared on the CognitoUseCase and
        // GenericException is thrown, while any other status returns without effect.
        403 -> {
            /** Clear Credentials **/
            val cognitoUseCase: CognitoUseCase = SignatureKoinContext.koinApplication.koin.get()
            cognitoUseCase.token = null
            cognitoUseCase.credentials = null
            throw GenericException()
        }
    }
}

/** Extension to compress image.**/
fun File.compressImage(): File {

    val options = BitmapFactory.Options()
    // This pass decodes only the dimensions into outWidth and outHeight and loads no pixels.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this.absolutePath, options)

    // Calculate inSampleSize
    val maxHeight = 900
    val maxWidth = 1100
    // The longer side is divided by 1100 and the shorter by 900, and the smaller quotient wins:
    // 4000x3000 gives 4000/1100=3 and 3000/900=3, so inSampleSize is 3; images within the limits
    // give 0.
    val factor = if (options.outWidth > options.outHeight) maxWidth else maxHeight
    val targetFactor = if (options.outWidth > options.outHeight) maxHeight else maxWidth
    options.inSampleSize =
        minOf(options.outWidth / factor, options.outHeight / targetFactor)
    options.inJustDecodeBounds = false
    // Decode resized bitmap
    val bitmap: Bitmap = BitmapFactory.decodeFile(this.absolutePath, options)
    // The JPEG at quality 90 overwrites the source file, and the same File object is returned.
    val fos = FileOutputStream(this)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
    fos.flush()
    fos.close()
    bitmap.recycle()


    return this
}

/** Extension to know if airplane mode is active **/
fun Context?.isAirplaneModeOn(): Boolean {
    // A null Context gives false, and any non-zero value of the global setting counts as on.
    return this?.run {
        Settings.Global.getInt(
            contentResolver,
            Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
    } ?: false
}

/** Extension to know if there is an internet connection **/
fun Context?.hasInternetConnection(): Boolean {
    return this?.run {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, gives false.
        val cap = cm.getNetworkCapabilities(cm.activeNetwork)
        cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    } ?: false
}

/** Extension to parse authResponse **/
fun ResponseBody.parseAuthResponse(): CompleteErrorModel {
    // string() reads the whole body at once, and the body cannot be read a second time.
    return Gson().fromJson(this.string(), CompleteErrorModel::class.java)
}

/** Extension to transform VehicleFeature to GenericFeature **/
fun VehicleSoat.VehicleFeature.toGenericFeature(): GenericFeature {
    return GenericFeature(code = code, description = description)
}

/** Extension to transform List of Insured to InsuredPersonRequest **/
fun List<Insured>.toInsuredRequest(): List<InsuredPersonRequest> {
    // Copies only the document type and number, keeping the list order.
    return this.map { person ->
        InsuredPersonRequest(
            documentType = person.documentType,
            documentNumber = person.documentNumber
        )
    }
}

/** Extension to transform List of GeneralPropertyResponse to Feature **/
fun List<GeneralPropertyResponse>.toVehicleFeatureList(): List<VehicleSoat.VehicleFeature> {
    return this.map { featureResponse ->
        featureResponse.toFeature()
    }
}
