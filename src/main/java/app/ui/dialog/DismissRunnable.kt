/*
 * Runnable that dismisses an InsuredListBottomSheet; RadioOptionClickListener posts it after a
 * choice.
 */
package app.ui.dialog

class DismissRunnable<T>(val sheet: InsuredListBottomSheet<T>, position: Int) : Runnable {

    override fun run() {
        sheet.dismiss()
    }

}
