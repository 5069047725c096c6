package app.payment.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.seldetra.payment.repository.network.exceptions.ApiException

/**
 * Holds the result block of a payment API response as parsed by Gson. Each Kotlin property is read
 * from the Spanish JSON key in its SerializedName annotation, so renaming a property leaves
 * parsing intact but changing an annotation value breaks it. Every field is nullable with a null
 * default, so a missing key leaves the field null instead of failing. Keep stops code shrinking
 * from removing or renaming the class. Only reference is mutable.
 */
@Keep
data class ResultResponse(
    @SerializedName("codigo") val code: String? = null,
    @SerializedName("codigoRespuesta") val responseCode: String? = null,
    @SerializedName("mensaje") val message: String? = null,
    @SerializedName("codigoExterno") val externalCode: String? = null,
    @SerializedName("mensajeExterno") val externalMessage: String? = null,
    @SerializedName("ECI") val eci: String? = null,
    @SerializedName("ECIDescripcion") val eciDescription: String? = null,
    @SerializedName("referencia") var reference: ReferenceResponse? = null,
) {

    /**
     * Treats only the codes "2000" and "2001" as success and returns true for them. Every other
     * code, null included, throws, so the method never returns false and callers learn of failure
     * only through the exception. The check uses code alone; responseCode, externalCode and the
     * ECI fields play no part in it.
     */
    @Throws(ApiException::class)
    fun validate(): Boolean {
        // A null code fails this check too and is passed on as an empty string, so it maps to the
        // generic error.
        if (code != "2000" && code != "2001") {
            // The exception carries user-facing Spanish text chosen by getApiException. For
            // example, code "2010" throws with the title "No tienes saldo suficiente", and an
            // unknown code such as "9999" gets the generic text.
            throw getApiException(code.orEmpty())
        }
        // Reached only for "2000" or "2001".
        return true
    }

    /**
     * This method is private and called only from validate, so it only ever sees codes other than
     * "2000" and "2001". It turns the code into a title and message pair and wraps them in an
     * ApiException, which it returns without throwing.
     */
    private fun getApiException(errorCode: String): ApiException {

        // The when compares exact strings, so "2010" matches but " 2010" falls to else. Many codes
        // share one branch; for example, "2011" and "2013" both give "Tarjeta bloqueada". Several
        // branches also reuse the same title with different messages, so to add a code, append it
        // to the branch with the wanted text. A code listed in more than one branch would take the
        // first.
        val (title, message) = when (errorCode) {
            "2004", "2005", "2038" -> Pair(
                "No se pudo procesar tu pago",
                "Comprueba que tu tarjeta y pagos en " +
                    "línea estén activos e inténtalo nuevamente."
            )

            "1001", "1004", "1005", "1006", "1007", "1008", "1009", "1011", "1012", "1013", "1014",
            "1017", "1018", "2007", "2016", "2029", "2031", "2035", "2037" -> Pair(
                "Lo sentimos, ocurrió un error",
                "No pudimos continuar con el proceso que realizabas. Inténtalo nuevamente."
            )

            "2033" -> Pair(
                "Los datos de tu tarjeta son incorrectos",
                "Uno de los datos que ingresaste no es correcto. Verifica y vuelve a intentarlo."
            )

            "1003" -> Pair(
                "Tu sesión ha expirado",
                "Estuviste inactivo por unos minutos. \n" +
                    "Por favor, vuelve a iniciar sesión."
            )

            "1016" -> Pair(
                "El tiempo de pago ha expirado",
                "Ingresa los datos de tu tarjeta " +
                    " y vuelve a intentarlo."
            )

            "2002", "2015" -> Pair(
                "Ingresa nuevamente los datos de " +
                    " tu tarjeta",
                "Uno de los datos que ingresaste no es correcto." +
                    " Verifica y vuelve a intentarlo."
            )

            "2003" -> Pair(
                "Superaste el límite de intentos",
                "La tarjeta con la que deseas hacer el pago ha sido bloqueada." +
                    " Vuelve a intentar con otra tarjeta. "
            )

            "1002" -> Pair(
                "Tarjeta inválida",
                "La tarjeta que ingresaste no está permitida. " +
                    "Vuelve a intentar ingresando otro método de pago."
            )

            "2006" -> Pair(
                "Tarjeta inválida",
                "Para realizar el pago ingresa una tarjeta válida."
            )

            "2008" -> Pair(
                "Tarjeta inválida",
                "No puedes usar una tarjeta de prueba para " +
                    "realizar esta operación. Intenta cambiando de método de pago. "
            )

            "1015", "2009", "2036" -> Pair(
                "Hubo un problema con tu tarjeta",
                "Debido a políticas internas no hemos procesado tu operación."
            )

            "2010" -> Pair(
                "No tienes saldo suficiente",
                "La tarjeta con la que intentaste realizar el pago no cuenta" +
                    " con saldo suficiente. Intenta con otro medio de pago."
            )

            "2011", "2013" -> Pair(
                "Tarjeta bloqueada",
                "La tarjeta que ingresaste se encuentra " +
                    "bloqueada. Comunícate con tu banco para solucionarlo."
            )

            "2012" -> Pair(
                "Tarjeta vencida",
                "No pudimos atender tu solicitud. Comunícate con tu banco para solucionarlo."
            )

            "2014" -> Pair(
                "No se pudo procesar tu pago",
                "Comunícate con tu banco para poder solucionarlo."
            )

            "2017" -> Pair(
                "Tarjeta no permitida",
                "La tarjeta que ingresaste no está permitida como medio de pago. " +
                    "Vuelve a intentarlo o usa otro medio de pago."
            )

            "2018" -> Pair(
                "Tarjeta inactiva",
                "La tarjeta que ingresaste se encuentra inactiva. " +
                    "Comunícate con tu banco para solucionarlo."
            )

            "2019", "2020" -> Pair(
                "Tarjeta inhabilitada",
                "Tu tarjeta no tiene permiso para realizar pagos en línea. Activa los permisos o " +
                    "comunícate con tu banco para poder solucionarlo."
            )

            "2032", "2021", "2024", "2034" -> Pair(
                "No se pudo procesar tu pago",
                "Una de las cuotas que intentaste pagar ya ha sido cancelada. " +
                    "Revisa en tus movimientos para confirmar el pago."
            )

            "2025" -> Pair(
                "No se pudo procesar tu pago",
                "La operación excede tu monto mínimo de trasacciones por día. Comunícate con tu" +
                    " banco para poder solucionarlo."
            )

            "2026" -> Pair(
                "No se pudo procesar tu pago",
                "La operación excede tu límite de transacciones diarias. Comunícate con tu banco " +
                    "para poder solucionarlo."
            )

            "2027" -> Pair(
                "Lo sentimos, no podemos procesar tu pago",
                "Inténtalo nuevamente el día de mañana."
            )

            "2028" -> Pair(
                "No se pudo procesar tu pago",
                "El monto mínimo por transacción es de S/1 . Verifica y vuelve a intentar."
            )

            "2022", "2023", "2030" -> Pair(
                "Hubo un problema con tu tarjeta",
                "Debido a políticas internas no hemos" +
                    " procesado tu operación."
            )

            // Any other code gets a generic error
            else -> Pair(
                "Lo sentimos, ocurrió un error",
                "No pudimos continuar con el proceso que realizabas, Inténtalo nuevamente."
            )
        }

        // The code argument here is the property code, not errorCode. The two differ only when
        // code is null: the lookup ran on an empty string, while Kotlin's toString on a null value
        // gives the text "null".
        return ApiException(title, code.toString(), message)
    }
}
