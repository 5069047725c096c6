/*
 * Groups a take-care program's title, banner, information, cities and diagnostics units, along
 * with its detail and terms; detail and terms are required and the lists default to empty.
 */
package com.seldetra.entities.take_care_program

import java.io.Serializable

class TakeCareProgram(
    var title: String = "",
    var bannerUrl: String = "",
    description: String = "",
    var information: List<TakeCareProgramUnit> = mutableListOf(),
    unit: TakeCareProgramUnit?,
    var detail: TakeCareProgramDetail,
    var terms: TakeCareProgramUnit,
    var cities: List<TakeCareProgramUnit> = mutableListOf(),
    var diagnostics: List<TakeCareProgramUnit> = mutableListOf()
) : Serializable
