package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import app.ui.dialog.LayoutDialogFragment

/**
 * Custom View Dialog uses layout res id instead of view
 */
class LayoutDialog(
    private val layoutRes: Int,
    private var block: ((LayoutDialog) -> Unit)?
) : LayoutDialogFragment(layoutRes, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style 0 with the cross dialog theme
        setStyle(STYLE_NORMAL, R.style.UIKit_CrossDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(layoutRes, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the block can read it through mView or requireView(); a
        // null block is skipped.
        block?.invoke(this)
    }

}
