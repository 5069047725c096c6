/*
 * Maps icon codes from data to drawable resource ids, falling back to an icon the caller picks for
 * any code the map does not hold.
 */
package app.ui.icons

import com.seldetra.seldetra_belrodex.R

/**
 * Stateless singleton; its map is built once, when the object is first used.
 */
object InsuranceIconMap {

    /**
     * Keys are matched exactly and case-sensitively, and several codes share one drawable: "106"
     * and "indemnizacion001" both give ui_kit_ic_money. If a key were listed twice, mapOf would
     * keep only the later entry.
     */
    @JvmField
    val iconResources: Map<String, Int> = mapOf(
        "100" to R.drawable.ui_kit_ic_search_clinic,
        "106" to R.drawable.ui_kit_ic_money,
        "116" to R.drawable.ui_kit_ic_beldavo,
        "301" to R.drawable.ui_kit_ic_preventive_check,
        "107" to R.drawable.ui_kit_ic_workshop_search,
        "108" to R.drawable.ui_kit_ic_mechanical_assistance,
        "109" to R.drawable.ui_kit_ic_crane_assistance,
        "110" to R.drawable.ui_kit_ic_report_robbery_crash,
        "111" to R.drawable.ui_kit_ic_ask_driver_replacement,
        "113" to R.drawable.ui_kit_ic_qr_repsol,
        "115" to R.drawable.ui_kit_ic_report_parcial_robbery,
        "118" to R.drawable.ui_kit_ic_car_renovation,
        "302" to R.drawable.ui_kit_ic_take_care_program,
        "soat001" to R.drawable.ui_kit_ic_soat_001,
        "salud001" to R.drawable.ui_kit_ic_salud_001,
        "vida001" to R.drawable.ui_kit_ic_vida_001,
        "vida002" to R.drawable.ui_kit_ic_vida_002,
        "vida003" to R.drawable.ui_kit_ic_vida_003,
        "vida004" to R.drawable.ui_kit_ic_vida_004,
        "vehicular001" to R.drawable.ui_kit_ic_vehicular_001,
        "vehicular002" to R.drawable.ui_kit_ic_vehicular_002,
        "oncologico001" to R.drawable.ui_kit_ic_oncologico_001,
        "hospitalario001" to R.drawable.ui_kit_ic_hospitalario_001,
        "domiciliario001" to R.drawable.ui_kit_ic_domiciliario_001,
        "indemnizacion001" to R.drawable.ui_kit_ic_money,
        "logoSeguro000" to R.drawable.ui_kit_icon_isnurance_default,
        "ic_money_filled" to R.drawable.ui_kit_icon_investment_pay_accumulated,
        "ic_star_filled" to R.drawable.ui_kit_icon_investment_value_rescue,
        "iconoPregunta001" to R.drawable.ui_kit_icon_question_domi,
        "iconoBololeta001" to R.drawable.ui_kit_icon_life_ticket,
        "iconSeguimientoAuxilioMecanico" to R.drawable.ui_kit_ic_mechanical_assistance_tracking,
        "iconSeguimientoGrua" to R.drawable.ui_kit_ic_crane_assistance_tracking,
    )

    /**
     * Looks up the code and returns defaultIcon when it is absent; "109" gives
     * ui_kit_ic_crane_assistance, while "VIDA001" gives defaultIcon because case differs. The
     * map's own logoSeguro000 entry is never used as a fallback; the caller must pass it as
     * defaultIcon to get it.
     */
    fun resolveIcon(code: String, defaultIcon: Int): Int {
        return iconResources[code] ?: defaultIcon
    }
}
