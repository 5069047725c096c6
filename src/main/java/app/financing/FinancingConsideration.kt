/*
 * Pairs an original and an alternative financing with an optional email change.
 */
package app.financing

import com.seldetra.entities.financing.ConsiderationFinancing

class FinancingConsideration(val original: ConsiderationFinancing?,
                             val emailChange: EmailChange?,
                             val alternative: ConsiderationFinancing?) {

    /**
     * Leaves all three values null.
     */
    constructor() : this(null, null, null)

}
