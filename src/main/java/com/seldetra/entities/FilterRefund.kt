/*
 * Holds the product, period and status lists chosen for a refund filter as one serializable
 * object.
 */
package com.seldetra.entities

import java.io.Serializable

class FilterRefund(var productsRefund: List<ProductFilter>,
                        var period: List<Period>,
                        var status: List<Status>): Serializable {

    /**
     * Returns blank text rather than describing the lists.
     */
    override fun toString(): String {
        return ""
    }
}
