/*
 * Receives the link of an instruction row when its link text is tapped.
 */
package app.ui.inspection.instructions

interface InstructionListener{
    fun onLinkClicked(instructionUrl: String)
}
