/*
 * Shows the final screen of a health-policy renewal. When it starts, it requests a confirmation
 * email, records the policy as the last renewal, hides the action bar and logs an analytics event.
 * It reads its state from a RenewalViewModel shared across the nav_ami_renewal graph, so earlier
 * steps must have filled product before this screen opens. Its one button sends the user to
 * MainActivity with a success snackbar.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.ami

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackEvent
import com.seldetra.entities.TypeInsurance
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentRenewalAmiSuccessBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import androidx.lifecycle.MutableLiveData

class RenewalAmiSuccessFragment : BaseFragment() {

    /**
     * Scoped to the nav_ami_renewal graph, so this is the same instance the earlier renewal steps
     * used, and it lives until the graph leaves the back stack.
     */
    val viewModel: RenewalViewModel by navGraphViewModels(R.id.nav_ami_renewal)

    lateinit var binding: FragmentRenewalAmiSuccessBinding

    /**
     * Both lists are empty, so this screen hands no LiveData error sources to BaseFragment.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_renewal_ami_success,
            container,
            false
        )

        return binding.root
    }

    override fun initViews() {}

    override fun initData() {
        // The email request runs in a coroutine tied to the view lifecycle and is cancelled if the
        // view is destroyed first; saveLastRenewal runs right away without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.sendConfirmationEmail(TypeInsurance.HEALTH) }
        viewModel.saveLastRenewal(viewModel.product.idPolicy)

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        // Starts MainActivity with the renewal-success text as its snackbar message.
        binding.btnGoToHome.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
            MainActivity.start(requireActivity(), snackbarMessage = getString(R.string.snackbar_renewal_success))
        } })

        trackEvent(
            "Seguros:Seguro Salud:Poliza:Renovar:Gracias",
            "Seguros",
            "Renovar Seguro Salud"
        )
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
