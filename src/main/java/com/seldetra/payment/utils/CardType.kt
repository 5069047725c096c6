/*
 * Describes each supported card brand with its number-length rules, CVV length, regex, colors,
 * icon and a short brand code, and maps a code back to a brand. The fields are fixed per constant,
 * and fromCode is the only lookup, falling back to DEFAULT.
 */
package com.seldetra.payment.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.seldetra.seldetra_belrodex.R

/**
 * minLength equals maxLength for every constant, so each brand here expects one exact number
 * length.
 */
enum class CardType(
    val prefixes: List<String>,
    val maxLength: Int,
    val minLength: Int,
    val cvvLength: Int,
    val usesLuhn: Boolean,
    val pattern: String,
    @ColorRes val backgroundColorRes: Int,
    @DrawableRes val iconRes: Int,
    val code: String,
    @ColorRes val labelColorRes: Int
) {
    VISA(
        prefixes = listOf("4"),
        maxLength = 16,
        minLength = 16,
        cvvLength = 3,
        usesLuhn = true,
        pattern = "^4[0-9]{6,}([0-9]{3})?$",
        backgroundColorRes = R.color.ui_kit_payment_blue,
        iconRes = R.drawable.payment_icon_visa,
        code = "VISA",
        labelColorRes = R.color.ui_kit_payment_light_03
    ),
    /**
     * Unlike the other constants, American Express has a four-digit CVV and usesLuhn set to false.
     */
    AMERICAN_EXPRESS(
        prefixes = listOf("34", "37"),
        maxLength = 15,
        minLength = 15,
        cvvLength = 4,
        usesLuhn = false,
        pattern = "^3[47][0-9]{5,}$",
        backgroundColorRes = R.color.ui_kit_payment_dark,
        iconRes = R.drawable.payment_icon_american_express,
        code = "AMEX",
        labelColorRes = R.color.ui_kit_payment_light_03
    ),
    DINERS(
        prefixes = listOf("36", "38", "39"),
        maxLength = 14,
        minLength = 14,
        cvvLength = 3,
        usesLuhn = true,
        pattern = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$",
        backgroundColorRes = R.color.ui_kit_payment_light_06,
        iconRes = R.drawable.payment_icon_diners,
        code = "DINN",
        labelColorRes = R.color.ui_kit_payment_dark_01
    ),
    MASTERCARD(
        prefixes = listOf("51", "52", "53", "54", "55"),
        maxLength = 16,
        minLength = 16,
        cvvLength = 3,
        usesLuhn = true,
        pattern = "^((5018|5020|5038|5893|6304|6759|6761|6762|6763)[0-9]{8,15})|((5[1-5][0-9]{4}|677189)[0-9]{5,})$",
        backgroundColorRes = R.color.ui_kit_payment_yellow,
        iconRes = R.drawable.payment_icon_master_card,
        code = "MCAR",
        labelColorRes = R.color.ui_kit_payment_dark_01
    ),
    /**
     * Fallback brand returned by fromCode for unknown codes; it has no prefixes and an empty
     * pattern.
     */
    DEFAULT(
        prefixes = listOf(),
        maxLength = 16,
        minLength= 16,
        cvvLength = 3,
        usesLuhn = true,
        pattern = "",
        backgroundColorRes = R.color.ui_kit_payment_light_05,
        iconRes = R.drawable.payment_icon_default,
        code = "OTHER",
        labelColorRes = R.color.ui_kit_payment_dark_02
    );

    companion object {
        /**
         * Exact, case-sensitive match on code: "AMEX" gives AMERICAN_EXPRESS, while "amex" or any
         * unlisted string gives DEFAULT, as does "OTHER".
         */
        fun fromCode(cardCode: String): CardType {
            // All five codes are distinct, so the first-match order of find never has to choose
            // between brands.
            return values().find { it.code == cardCode } ?: DEFAULT
        }
    }
}
