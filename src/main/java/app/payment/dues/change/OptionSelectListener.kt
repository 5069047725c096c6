/*
 * Callback that receives the picked Quota together with its position in the list.
 */
package app.payment.dues.change

import app.model.Quota

interface OptionSelectListener {
    fun onOptionSelected(bottom: Quota, index: Int)
}
