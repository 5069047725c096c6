package app.ui.presentation.screens.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object UiUtils {

    /**
     * Called when a screen's container takes the focus from an input: the soft keyboard is hidden.
     */
    fun onInputFocused(activity: Activity) {
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
