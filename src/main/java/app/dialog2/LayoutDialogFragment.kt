/*
 * Shows a layout resource as a dialog styled with PaymentDialog, and hands the fragment to a
 * callback once its view is inflated so the caller can wire up the views.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import androidx.fragment.app.DialogFragment

/**
 * The layout and callback are constructor arguments, not entries in the arguments bundle, so they
 * live only on this instance.
 */
class LayoutDialogFragment(
  private val layoutRes: Int,
  private var callback: ((view: LayoutDialogFragment) -> Unit)?
) : DialogFragment() {

  private var view: View? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.PaymentDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The inflated root is kept in the view field and returned non-null to the framework.
    view = inflater.inflate(layoutRes, container, false)
    return view!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every onViewCreated, after inflation. If the view is recreated, the callback fires
    // again.
    if (callback != null)
      // The fragment itself is passed, so the callback reaches views through it.
      callback!!.invoke(this)
  }

}
