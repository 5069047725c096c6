/*
 * Runnable whose run() closes the given OptionListSheet by calling dismiss().
 */
package app.ui.dialog

class DismissBottomSheetRunnable<T>(val sheet: OptionListSheet<T>, position: Int) : Runnable {

    override fun run() {
        sheet.dismiss()
    }
}
