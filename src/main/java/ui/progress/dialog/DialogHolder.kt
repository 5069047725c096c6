package ui.progress.dialog

/**
 * Holds a shared progress dialog instance.
 */
object DialogHolder {
    @JvmField
    var dialog: ProgressDialog2? = null
}
