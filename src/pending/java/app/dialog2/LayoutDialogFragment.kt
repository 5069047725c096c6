package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seldetra.seldetra_belrodex.R
import i4.p.c.k

class LayoutDialogFragment(
  private val layoutRes: Int,
  private var callback: ((view: LayoutDialogFragment) -> Unit)?
) : k() {

  private var view: View? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    O(0, R.style.PaymentDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    view = inflater.inflate(layoutRes, container, false)
    // Runs on every onCreateView, after inflation. If the view is recreated, the callback fires
    // again.
    if (callback != null)
      callback!!.invoke(this)
    return view!!
  }

}
