/*
 * Price-range filter option that adds a currency, a minimum, a maximum and a scale to
 * FilterOption's code and name.
 */
package com.seldetra.entities

class ConsultPrice(code: Int,
                   var currency: String,
                   var minPrice: String,
                   var maxPrice: String,
                   var scale: String,
                   fullName: String) : FilterOption(code, fullName)
