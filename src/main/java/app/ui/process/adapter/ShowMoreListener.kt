/*
 * Callback for a card's show-more action; it receives that card's ProcessItem model.
 */
package app.ui.process.adapter

import app.model.ProcessItem as ProcessCardModel

interface ShowMoreListener {

    fun onShowMoreClicked(model: ProcessCardModel)
}
