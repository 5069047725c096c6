/*
 * Shows the take-care program detail screen. It asks the TakeCareProgramViewModel, which is scoped
 * to the nav graph, to fetch the program, then reacts to its loading, program and error LiveData.
 * Loading toggles a shimmer. A loaded program fills two list adapters, the banner and a terms
 * link. An error hides the content and reports the failure. The logged-in user from UserViewModel
 * is handed to the shared view model, and the action button moves on to registration.
 */
package com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.TakeCareProgramFragmentBinding as FragmentTakeCareDetailBinding
import app.assistance.sel.question.hideView
import app.assistance.sel.question.setupClick
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackScreen
import app.takecare.adapter.BulletUnitAdapter
import app.takecare.adapter.ContentAdapter
import app.takecare.detail.DetailClickListener
import app.res.ids.loadFromUrl
import app.res.ids.setSpannableLink
import app.model.unaccent
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.take_care_program.TakeCareProgramViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class TakeCareDetailFragment : BaseFragment(), ContentAdapter.ContentSelectListener {

    /**
     * Assigned in createContentView; initViews and initData dereference it, so they must run only
     * after the view has been created.
     */
    lateinit var binding: FragmentTakeCareDetailBinding

    /**
     * Scoped to the nav_take_care_program graph, so the success screen in the same graph gets this
     * same instance and the program it already loaded.
     */
    private val viewModel by navGraphViewModels<TakeCareProgramViewModel>(R.id.nav_take_care_program)
    private val userViewModel by viewModel<UserViewModel>()
    /**
     * Both adapters are created once per fragment instance and reused; each program update
     * replaces their data, not the adapters themselves.
     */
    private val unitAdapter by lazy { BulletUnitAdapter(R.layout.row_take_care_program_unit) }
    private val contentAdapter by lazy { ContentAdapter(this) }

    /**
     * No error LiveData is registered with the base class; failures are handled by the
     * viewModel.errors observer in initViews.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_take_care_detail, container, false)
        return binding.root
    }

    override fun initViews() {
        // Each non-null user emitted is copied into the program view model; a null emission is
        // ignored.
        userViewModel.fetchUser().observe(this, {
            it?.let {
                viewModel.setUser(it)
            }
        })

        // While loading is true only the shimmer is visible; once it turns false, the content,
        // action button and divider show and the shimmer goes away.
        viewModel.loading.observe(viewLifecycleOwner, { loading ->
            binding.run {
                shimmerLayout.visibility = loading.toVisibility()
                containerLayout.visibility = (!loading).toVisibility()
                actionButton.visibility = (!loading).toVisibility()
                dividerView.visibility = (!loading).toVisibility()
            }
        })

        viewModel.takeCareProgram.observe(viewLifecycleOwner, { program ->
            binding.setProgram(program)
            // Both lists are replaced wholesale and redrawn with notifyDataSetChanged, so every
            // program emission fully rebinds both adapters.
            unitAdapter.apply {
                units = program.information
                notifyDataSetChanged()
            }
            contentAdapter.apply {
                contents = program.detail.contents
                notifyDataSetChanged()
            }

            binding.iconImage.loadFromUrl(
                program.bannerUrl,
                R.drawable.ui_kit_placeholder_card_image
            )

            // The full terms description is set first, then only the textLink part inside it
            // becomes a link handled by DetailClickListener for this program.
            binding.titleText.text = program.terms.description
            binding.titleText.setSpannableLink(
                Pair(
                    program.terms.textLink,
                    DetailClickListener(this, program)
                )
            )
        })

        // On failure the shimmer stops and the content, button and divider are hidden, leaving
        // only the general error shown by the base class; the error is tracked under the same flow
        // code the activity sets.
        viewModel.errors.observe(viewLifecycleOwner, {
            binding.run {
                shimmerLayout.hideShimmer()
                containerLayout.hideView()
                actionButton.hideView()
                dividerView.hideView()
            }

            trackError(it, requireContext(), "ErrorProgramaCuidate", true)
            showGeneralError(it)
        })
    }

    override fun initData() {
        // Starts the fetch; its results arrive through the LiveData observed in initViews, not as
        // a return value.
        viewModel.executeWithoutDispatcher { viewModel.fetchTakeCareProgram() }

        binding.run {
            // The layout binds these adapters to its lists; the button leads to the registration
            // destination in the same graph.
            setBulletUnitAdapter(unitAdapter)
            setContentAdapter(contentAdapter)
            actionButton.setupClick {
                findNavController().navigate(ActionOnlyNavDirections(R.id.toTakeCareRegistration))
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun sendClickEvent(label: String) {
        trackAction(
            name = null,
            category = "Servicios",
            subCategory = "Programa Cuidate",
            action = "Click",
            label = label.capitalize(Locale.getDefault()).unaccent()
        )
    }

    override fun onResume() {
        // Reported on every resume, so returning to this screen counts as another screen view.
        trackScreen("Servicios:Programa Cuidate", "Servicios", "Programa Cuidate")
        super.onResume()
    }

    /**
     * Callback from ContentAdapter.ContentSelectListener; the cleaned name then goes through
     * sendClickEvent, which capitalizes it and unaccents it again.
     */
    override fun onInformationSelected(name: String) {
        // Question marks are stripped so the tracked label holds only the question text
        sendClickEvent(name.unaccent().replace("¿", "").replace("?", ""))
    }

    override fun onViewDetached() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
