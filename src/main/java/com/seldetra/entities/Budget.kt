/*
 * Carries a repair budget's amounts, vehicle and workshop data as strings. sinisterDate and
 * workshopStartDate are plain constructor parameters and are not kept as properties.
 */
package com.seldetra.entities

import java.io.Serializable
import java.text.DecimalFormat

class Budget(
	var sinisterCode: String,
	var plateNumber: String,
	val brandVehicle: String,
	val planningDays: String,
	var workshopName: String,
	var considerations: List<String>,
	var totalAmount: String,
	var currencySymbol: String,
	var pdfUrl: String,
	var userEmail: String,
	var workforceAmount: String,
	var sparePartsAmount: String,
	var partyServicesAmount: String,
	var totalRepairAmount: String,
	var igvAmount: String,
	var igvValue: String,
	var discountAmount: String,
	var deductibleAmount: String,
	var savingAmount: String,
	sinisterDate: String,
	workshopStartDate: String,
	var sinisterNumber: String,
	var userPhone: String
) : Serializable {
	/**
	 * Throws NumberFormatException if totalAmount is not numeric. A comma decimal separator from
	 * the locale becomes a dot, so "1234.5" with "S/" gives "S/ 1234.50".
	 */
	fun formatTotalAmount(): String {
		val format = DecimalFormat("#0.00")
		val formattedNumber = format.format(totalAmount.toDouble())
		return ("$currencySymbol ${formattedNumber.replace(",", ".")}")
	}
}
