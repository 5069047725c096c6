/*
 * Describes one clinic with its location, contacts, coverage prices and specialties, plus display
 * helpers. findSelectedCoverage picks the price flagged selected, and the two capitalizing helpers
 * reformat the name and address word by word.
 */
package com.seldetra.entities

import java.util.Locale

class Clinic(var name: String,
             var address: String,
             providerCode: String,
             var place: String,
             var schedules: List<Schedule>,
             var latitude: Double,
             var longitude: Double,
             var unit: String,
             var imageUrl: String,
             var distance: String,
             var contacts: List<Contact>,
             var prices: List<Coverage>,
             var specialist: List<String>) {

    fun findSelectedCoverage(): Coverage?{

        // Returns the first coverage with selected set, or null when none is selected or prices is
        // empty.
        for (price in prices) {
            if (price.selected){
                return price
            }
        }
        return null
    }


    fun getAddressCapitalize(): String {
        // Lowercases with the default locale and then capitalizes each space-separated word, so
        // "AV. LOS PINOS" becomes "Av. Los Pinos".
        val fullAddressSplit: String = address.lowercase(Locale.getDefault())
                .split(" ").joinToString(separator = " ") {
                    it.capitalize()
                }

        return fullAddressSplit
    }

    fun getFullName(): String {
        val fullNameSplit: String = name.lowercase(Locale.getDefault())
                .split(" ").joinToString(separator = " ") {
                    it.capitalize()
                }

        return fullNameSplit
    }
}
