package ui.progress.dialog

/**
 * Holds a shared progress dialog instance.
 */
object DialogHolder {
    @JvmField
    var dialog: FullScreenProgressDialog? = null
}
