/*
 * Shows the user's insurance groups in a nested list, plus an optional disclaimer with a tappable
 * link, and opens InsuranceActivity when a product is picked. onCreate reads the user from the
 * arguments and, on first creation only, adds EldeLixFragment with that user. initData then builds
 * the adapter and the bindings. initViews chains the home view model's insurance detail into
 * insuranceViewModel.loadInsurances, whose Pair result feeds both the adapter and the disclaimer
 * text. ParentInsuranceAdapter and ProductAdapter pass taps back through onProductSelected.
 */
package app.insurance.tab

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.hideOrShow
import app.assistance.sel.question.trackEvent
import androidx.databinding.DataBindingUtil
import app.databinding.InsuranceFragmentBinding
import app.model.InsuranceGroup
import com.seldetra.entities.Plate
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.main.InsuranceActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.insurancetab.InsuranceViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import eldelix.EldeLixFragment

class InsuranceFragment : BaseFragment(), ProductAdapter.OnProductSelectedListener {
    private lateinit var binding: InsuranceFragmentBinding
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private val insuranceViewModel: InsuranceViewModel by viewModel()
    private val plateViewModel: PlateViewModel by viewModel()
    private val velleRexViewModel: VelleRexViewModel by viewModel()
    private val plates = mutableListOf<Plate>()
    /**
     * Set only in onCreate from the USER argument. initData and onProductSelected read it, so a
     * missing argument makes them throw.
     */
    private lateinit var user: User
    /**
     * Created in initData. The insurances observer in initViews writes to it, so initData must
     * have run before that observer receives a value.
     */
    private lateinit var insuranceAdapter: ParentInsuranceAdapter

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Called from ProductAdapter rows. It does nothing when the fragment has no context; otherwise
     * it tracks the group and product names and starts InsuranceActivity with the product, its
     * cancelable flag and the user.
     */
    override fun onProductSelected(insurance: InsuranceGroup, product: Product) {
        context?.let {
            trackEvent(
                name = "Action",
                category = "Home",
                subCategory = "Dashboard",
                action = "Mis Seguros",
                label = insurance.name + " - " + product.name
            )
            val intent = Intent(it, InsuranceActivity::class.java)
            intent.putExtra("INSPECCIÓN_PENDIENTE_STATE", product.cancelable)
            intent.putExtra("INSURANCE_PRODUCT", product)
            intent.putExtra("USER_DIGITAL_ID", user.digitalId)
            intent.putExtra("User", user)
            it.startActivity(intent)
        }
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * velleRexViewModel is referenced only here, so its errors reach the base class alongside the
     * insurance errors.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(
            insuranceViewModel.errors,
            velleRexViewModel.errors
        )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insurance, container, false)
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        homeViewModel.mInsuranceDetailLiveData
            .observe(viewLifecycleOwner) {
                insuranceViewModel.loadInsurances(it.acquiredGroups)
            }
        insuranceViewModel.insurancesLiveData
            .observe(viewLifecycleOwner) { insuranceData ->
                insuranceData?.let { insurances ->
                    if (insurances.first.isEmpty()) {
                        binding.divider.hideOrShow()
                        binding.scrollView.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.N100)
                        )
                        binding.contentLayout.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.N100)
                        )
                    }
                    insuranceAdapter.insurances = insurances.first
                    insuranceAdapter.notifyDataSetChanged()

                    insurances.second?.let { disclaimer ->
                        binding.contentLayout.visibility = View.VISIBLE
                        // An empty title hides the subtitle and the divider, though the empty
                        // title text is still assigned below.
                        if (disclaimer.title.isEmpty()) {
                            binding.subtitleText.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                        }
                        binding.subtitleText.text = disclaimer.title
                        // Text
                        val text = disclaimer.description
                        val link = disclaimer.link

                        val clickableHighlight = SpannableStringBuilder()
                        clickableHighlight.append(text)
                        clickableHighlight.append(" ")
                        clickableHighlight.append(link)

                        // The span covers only the link, which was appended last. For example, a
                        // 10-char description and a 4-char link give a length of 15, so the span
                        // runs from 11 to 15.
                        clickableHighlight.setSpan(
                            DisclaimerClickSpan(this, disclaimer),
                            clickableHighlight.length - link.length,
                            clickableHighlight.length,
                            0
                        )

                        // Without LinkMovementMethod, the TextView would not pass taps to the
                        // ClickableSpan.
                        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
                        binding.titleText.setText(clickableHighlight, TextView.BufferType.SPANNABLE)
                    } ?: run {
                        binding.divider.hideOrShow()
                    }
                }

            }
        insuranceViewModel.loading.observe(viewLifecycleOwner) { loading ->
            insuranceViewModel.emptyVisibility.set(if (loading) View.GONE else View.VISIBLE)
            insuranceViewModel.contentVisibility.set(if (loading) View.VISIBLE else View.GONE)
        }

        plateViewModel.observePlates().observe(viewLifecycleOwner) {
            // Replaces the local plate list wholesale on each emission.
            plates.clear()
            plates.addAll(it)
        }
    }

    override fun initData() {
        binding.setUser(user)
        insuranceAdapter = ParentInsuranceAdapter(this)
        binding.setSelection(insuranceAdapter)
        binding.setViewModel(insuranceViewModel)
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A USER value that is missing or not a User makes this cast throw.
            user = getParcelable<Parcelable>("USER") as User
            menuId = getInt("MENU_HOME_ID")
        }

        // Skipped on recreation because the fragment manager restores the already-added
        // EldeLixFragment itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            // Sales banner for the insurance journey
            requireActivity().supportFragmentManager.commit {
                setReorderingAllowed(true)
                val bundle = Bundle()
                bundle.putParcelable("NBOUser", user)
                bundle.putString("NBOJourney", "Seguros")
                add<EldeLixFragment>(
                    R.id.fragmentContainerInsuranceEldeLix,
                    args = bundle
                )
            }
        }
    }
}
