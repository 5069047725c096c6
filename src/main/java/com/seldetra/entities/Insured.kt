package com.seldetra.entities

import java.io.Serializable

// benefitType is only validated, it is not kept as a property
class Insured(var insuredId: Long,
              var name: String,
              benefitType: String,
              var externalCode: String,
              var benefitAmount: String = "",
              var age: Int = 0,
              var active: Boolean,
              var nameComplete: Pair<String, List<String>> = Pair("", listOf())) : Serializable {

    /**
     * Only name is used, so list adapters or spinners that display this object show just the
     * insured's name.
     */
    override fun toString(): String {
        return name
    }
}
