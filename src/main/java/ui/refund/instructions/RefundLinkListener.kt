/*
 * Lets InstructionRefundAdapter hand a tapped link to its host for opening.
 */
package ui.refund.instructions

interface RefundLinkListener {
  fun openPdf(url: String, titlePdf: String, isShared: Boolean)
}
