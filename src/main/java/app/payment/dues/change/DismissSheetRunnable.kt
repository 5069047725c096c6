package app.payment.dues.change

class DismissSheetRunnable(val sheet: OptionCenterSheet<*>, position: Int) : Runnable {
    override fun run() {
        // Running this only dismisses the given sheet; it may run after the state was saved.
        sheet.dismissAllowingStateLoss()
    }

}
