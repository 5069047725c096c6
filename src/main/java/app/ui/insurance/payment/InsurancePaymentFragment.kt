/*
 * Hosts the insurance payment flow. The content view only inflates a layout that holds a nav host,
 * and initViews then attaches the payment navigation graph to that host's controller. Both
 * error-subject lists are new and empty, so this fragment gives the base class no error sources.
 */
package app.ui.insurance.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import java.util.ArrayList

class InsurancePaymentFragment : BaseFragment() {

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    /**
     * Inflates the nav host; initViews gives it the payment graph, which starts at
     * PaymentLoadingFragment.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_insurance_payment, container, false)

        return view
    }

    /**
     * Needs the content view to exist, since the nav host is looked up by id in the child fragment
     * manager. A missing or differently typed fragment makes the cast throw.
     */
    override fun initViews() {
        (childFragmentManager.findFragmentById(R.id.insurancePaymentNavHost) as NavHostFragment)
            .navController.setGraph(R.navigation.nav_insurance_payment)
    }

    override fun initData() {
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
