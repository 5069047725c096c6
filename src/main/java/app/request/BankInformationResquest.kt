/*
 * Bank account details sent as a Gson request body: bank, account type, currency, account number
 * and email, each a string under its annotated key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BankInformationResquest(
        @SerializedName("entidadBancaria")
        private val entityBank: String,
        @SerializedName("tipoCuenta")
        private val typeAccountBank: String,
        @SerializedName("tipoMoneda")
        private val typeCurrency: String,
        @SerializedName("numeroCuenta")
        private val numberAccountBank: String,
        @SerializedName("mailCuenta")
        private val mailAccount: String)
