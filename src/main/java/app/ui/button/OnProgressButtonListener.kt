/*
 * Callback that receives the clicked ProgressButton; as a fun interface it accepts a lambda.
 */
package app.ui.button

import com.seldetra.components.button.ProgressButton

fun interface OnProgressButtonListener {
    fun onProgressButtonClicked(button: ProgressButton)
}
