/*
 * Displays a briefcase screen for the given product by inflating its layout and binding a
 * BriefcaseAdapter to it. It registers no error sources and starts no load. initData therefore
 * hides the shimmer placeholder and shows the content right away.
 */
package app.ui.briefcase

import android.view.LayoutInflater
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import app.assistance.sel.question.hide
import app.assistance.sel.question.show
import app.databinding.ShimmerContentBinding
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import androidx.lifecycle.MutableLiveData

class BriefcaseFragment(val product: Product) : BaseFragment() {
   /**
    * Assigned in createContentView. initData reads it, so it can only be used after the view is
    * created.
    */
   private lateinit var fragmentbinding: ShimmerContentBinding
   private val adapter = BriefcaseAdapter()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        fragmentbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase, null, false)
        fragmentbinding.lifecycleOwner = viewLifecycleOwner
        return fragmentbinding.root
    }

    override fun initViews() {}

    override fun initData() {
        // The layout receives the adapter through its item variable. The adapter starts with an
        // empty list.
        fragmentbinding.item = adapter
        fragmentbinding.shimmerLayout.hide()
        fragmentbinding.contentLayout.show()
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
