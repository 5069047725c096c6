/*
 * Gathers the state of one coverage quotation into a single mutable, serializable object, so it
 * can be passed around and filled in step by step. It holds the quotation and plan ids, the chosen
 * dues and amount, the coverage options split into several lists, navigation parameters, and
 * nullable links to related profile, vehicle, summary and payment objects. Every property has a
 * default, so an empty instance can be built first and completed later.
 */
package com.seldetra.entities.vellerex.coverage

import com.seldetra.entities.Profile
import com.seldetra.entities.com.seldetra.entities.vellerex.ConstancyVelleRex
import com.seldetra.entities.vellerex.PersonPay
import com.seldetra.entities.vellerex.RegisterUserFlex
import com.seldetra.entities.vellerex.fractional.GenerateQuotation
import com.seldetra.entities.vellerex.licenseplate.CarInformation
import com.seldetra.entities.vellerex.summary.SummaryCoverageFlex
import java.io.Serializable

/**
 * Java serialization of an instance fails if any non-null property holds an object that is not
 * Serializable, including elements inside the mutable lists.
 */
data class CoverageFlex(
    var quotationId: String = "",
    var planId: String = "",
    var selectedDues: MutableList<SelectedDues> = mutableListOf(),
    var amount: AmountFlex? = null,
    var amountUpdate: Double = 0.00,
    var soat: Boolean = false,
    var infoAddress: Boolean = false,
    var periodicidad: String = "",

    var typeIdentifier: String = "",
    var email: String = "",

    var coverages: MutableList<ListCoverageFlex> = mutableListOf(),
    var coverageBase: MutableList<ListCoverageFlex> = mutableListOf(),
    var coverageVehicular: MutableList<ListCoverageFlex> = mutableListOf(),
    var coverageThird: MutableList<ListCoverageFlex> = mutableListOf(),
    var coveragePlus: MutableList<ListCoverageFlex> = mutableListOf(),
    var paramNavigation: MutableList<ParamNavigationFlex> = mutableListOf(),
    var quotation: Quotation? = null,
    var carInformation: CarInformation? = null,
    var profile: Profile? = null,
    var summaryCoverageFlex: SummaryCoverageFlex? = null,
    var generateQuotation: GenerateQuotation? = null,
    var person: PersonPay? = null,
    var registerUserFlex: RegisterUserFlex? = null,
    var constancyVelleRex: ConstancyVelleRex? = null
): Serializable
