/*
 * Shows the closing screen of a vehicle insurance renewal, using the plate number passed as a
 * navigation argument and the RenewalViewModel shared across the nav_veh_renewal graph. In
 * initData it logs an analytics event with the plate and starts the confirmation email in a
 * coroutine. It then saves the renewed policy id and hides the action bar. It wires the home
 * button to reopen MainActivity with a success snackbar and records the screen view.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.veh

import com.seldetra.components.button.ProgressButton
import app.ui.button.OnProgressButtonListener
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.seldetra.entities.TypeInsurance
import app.renewal.args.RenewalVehSuccessArgs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentRenewalVehSuccessBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel

class RenewalVehSuccessFragment : BaseFragment() {

    private val navArgs by navArgs<RenewalVehSuccessArgs>()

    /**
     * Scoped to the nav_veh_renewal graph, so this is the same instance the earlier renewal
     * screens used, and its product is the one they worked on.
     */
    private val viewModel by navGraphViewModels<RenewalViewModel>(R.id.nav_veh_renewal)

    private lateinit var binding: FragmentRenewalVehSuccessBinding

    /**
     * A new empty list each time, so this screen gives the base class no error LiveData to
     * observe.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // initData reads binding, so it depends on this having run first; otherwise the lateinit
        // access throws.
        binding = DataBindingUtil.inflate<FragmentRenewalVehSuccessBinding>(inflater, R.layout.fragment_renewal_veh_success, container, false)
        return binding.root
    }

    override fun initData() {
        val plate = navArgs.plate

        trackEvent("Renovar Seguro Vehicular", hashMapOf("app.event.name" to "trackCarInsuranceRenewal", "app.plate.number" to plate))

        // Bound to the view lifecycle, so the email call is cancelled if the view goes away first;
        // saveLastRenewal runs without waiting for it.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.sendConfirmationEmail(TypeInsurance.VEHICULAR) }
        viewModel.saveLastRenewal(viewModel.product.idPolicy)

        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding.btnGoToHome.setOnClickButtonListener(object : OnProgressButtonListener { override fun onProgressButtonClicked(button: ProgressButton) {
            // Passes the success text so the main screen can show it as a snackbar.
            MainActivity.start(requireActivity(), snackbarMessage = getString(R.string.snackbar_renewal_success))
        } })

        trackScreen("Seguros:Seguro Vehicular:Poliza:Renovar:Gracias", "Seguros", "Renovar Seguro Vehicular",
            hashMapOf("app.plate.number" to plate))
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewDetached() {

    }
}
