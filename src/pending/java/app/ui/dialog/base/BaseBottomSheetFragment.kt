package app.ui.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import u.i.a.e.i.e

abstract class BaseBottomSheetFragment : e() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        O(0, R.style.UIKit_AppBottomSheetDialogTheme)
    }

    /**
     * setUpViews runs after createContentView, so subclasses can use views inflated there before
     * the view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createContentView(inflater, container)
        setUpViews()
        return view
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun setUpViews()
}
