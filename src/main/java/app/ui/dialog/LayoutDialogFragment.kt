/*
 * A dialog fragment styled with SeldetraDialog whose content is inflated from a given layout id
 * and handed to onViewInflated for setup; subclasses may extend it.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.seldetra.seldetra_belrodex.R

open class LayoutDialogFragment(
    private val layoutId: Int,
    var onViewInflated: ((LayoutDialogFragment) -> Unit)?
) : DialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View

    /**
     * Will throw when called on view not inflated yet.
     */
    fun requireInflated() = mView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.SeldetraDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored before the callback runs so the callback can call requireInflated.
        mView = inflater.inflate(layoutId, container, false)
        onViewInflated?.invoke(this)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
