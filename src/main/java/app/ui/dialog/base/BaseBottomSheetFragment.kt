/*
 * Base bottom sheet fragment that applies the UIKit bottom sheet theme in onCreate. It splits view
 * creation into two subclass hooks: createContentView builds the root view, then setUpViews
 * configures it.
 */
package app.ui.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createContentView(inflater, container)
        // This runs after createContentView, so subclasses can use the views it created, and
        // before onCreateView returns the view.
        setUpViews()
        return view
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun setUpViews()
}
