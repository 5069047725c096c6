/*
 * Receives the Option a user picked and its row position.
 */
package app.refund.documents

import app.model.Option

interface OptionSelectListener {

    fun onOptionSelected(option: Option, position: Int)
}
