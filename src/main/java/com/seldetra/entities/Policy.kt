/*
 * Holds a policy with its insured people, documents, optional vehicle and banner. It is
 * Serializable so it can be passed whole, and every object it references must also be Serializable
 * at run time. Helper methods pick a display name and join or filter the insured.
 */
package com.seldetra.entities

import com.seldetra.entities.insurancedomi.BannerData
import java.io.Serializable

class Policy(
    var number: String,
    var date: String,
    var manager: String,
    var insuredList: List<Insured>,
    var documents: List<Document>,
    var vehicle: Vehicle?,
    var code: String?,
    var policyId: String,
    var intermidiary: String,
    registrationSatisfactoryIcon: Boolean,
    var pdfName: String?,
    val yearPay: String,
    val address: String,
    var active: Boolean,
    var banner: BannerData?,
) : Serializable {

    fun getManagerName(): String {
        return if(manager.length > 0) manager
        else (pdfName ?: "")
    }

    fun joinInsuredNames():String{
        var insuredNames = ""
        insuredList.forEach {
            // Separates the names with newlines, so names "A" and "B" give "A\nB".
            insuredNames += (if (insuredNames.isEmpty()) it.name else "\n${it.name}")
        }
        return insuredNames
    }


    fun getSelectedInsureds():List<Insured>{
        return insuredList.filter { it.active }
    }
}
