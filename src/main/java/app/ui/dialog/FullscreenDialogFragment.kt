package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Same flow as LayoutDialogFragment, but with a translucent full-screen platform theme and no
 * title bar.
 */
class FullscreenDialogFragment(
    private val layoutId: Int = 0,
    var onViewInflated: ((FullscreenDialogFragment) -> Unit)? = null
) : DialogFragment() {

    private lateinit var mView: View

    /**
     * Will throw when called on view not inflated yet.
     */
    fun requireInflated() = mView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // Re-created by the system, it has lost its layout and callback, and no caller holds it to close it:
        // it shows no dialog over the screen.
        if (layoutId == 0) showsDialog = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the callback so requireInflated succeeds inside onViewInflated.
        // Re-created by the system without its layout, its view is an empty one.
        mView = if (layoutId != 0) inflater.inflate(layoutId, container, false) else View(inflater.context)
        onViewInflated?.invoke(this)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
