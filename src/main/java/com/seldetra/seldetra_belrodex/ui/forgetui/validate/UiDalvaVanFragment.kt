/*
 * Screen where the user enters a document number, bound to DalvaVanViewModel and sharing
 * UIForgetMainViewModel with its host activity. initViews wires three observers: a type change
 * reconfigures the input, a validated account is copied into the shared account before moving to
 * UiSolroRenFragment, and errors end the button's loading state. initData styles the title and
 * hands focus and submit handling to listener classes that receive this fragment. Both navigation
 * and error display cast the activity to UIForgetMainActivity, so the fragment must be hosted
 * there.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.validate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.trackScreen
import app.databinding.DalvaVanBinding
import app.dalvavan.listeners.ValidateFocusListener
import app.dalvavan.listeners.ValidateSubmitListener
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.UiSolroRenFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UiDalvaVanFragment : BaseFragment() {

    private val viewModelLazy = viewModel<DalvaVanViewModel>()

    val viewModel: DalvaVanViewModel get() = viewModelLazy.value

    private val sharedViewModelLazy = sharedViewModel<UIForgetMainViewModel>()

    val mainViewModel: UIForgetMainViewModel get() = sharedViewModelLazy.value

    lateinit var binding: DalvaVanBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {

        // binding is lateinit, so it must be set here before initViews or initData touch it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ui_forget_validate, container, false)

        binding.viewModel = viewModel

        binding.executePendingBindings()

        return binding.root
    }

    override fun initViews() {

        // LiveData delivers its current value on observe, so the input starts with DNI's length
        // and input type. Each later change also clears the typed text.
        viewModel.documentTypeLive.observe(this) {
            val input = binding.dalvaVanEditDocument
            val inputType = it.inputType
            input.uiEditMaxLength = it.maxLength
            input.uiEditInputType = inputType
            binding.dalvaVanEditDocument.uiText = ""
        }

        viewModel.accountLive.observe(this) {
            // Null is ignored, so only a published account leads to the next screen.
            if (it != null) {
                // The fields are copied into the activity-scoped view model, so they outlive this
                // fragment's own view model.
                mainViewModel.account.apply {
                    this.documentNumber = it.documentNumber
                    this.documentType = it.documentType
                    this.cellPhone = it.cellPhone
                    this.email = it.email
                    this.session = it.session
                }
                binding.submitButton.setButtonLoading(false)
                val activity = (activity as UIForgetMainActivity)
                activity.showFragment(UiSolroRenFragment())
            }
        }

        viewModel.errors.observe(this) {
            binding.submitButton.setButtonLoading(false)
            if (it is ApiException) {
                // Only this API code is shown inline under the document field. Every other error
                // goes to the activity.
                if (it.code == 10104) {
                    binding.dalvaVanEditDocument.uiErrorMessage = it.message ?: ""
                } else {
                    (activity as UIForgetMainActivity).showError(it)
                }
            } else {
                (activity as UIForgetMainActivity).showError(it)
            }
        }

    }

    override fun initData() {
        //Title
        binding.dalvaVanTextTitle.setColoredText(
            ContextCompat.getColor(viewModel.context, R.color.R500),
            viewModel.context.getString(R.string.ui_forget_valid_data),
            viewModel.context.getString(R.string.ui_forget_valid_data).length - 10,
            viewModel.context.getString(R.string.ui_forget_valid_data).length)

        //Input
        binding.apply {

            // Each edit enables submit only for non-empty text and clears any inline error left by
            // a failed validation.
            dalvaVanEditDocument.uiEditCustomListener = { value ->
                submitButton.setButtonEnabled(value.isNotEmpty())
                dalvaVanEditDocument.uiErrorMessage = ""
            }

            formContainer.onFocusChangeListener = ValidateFocusListener(this@UiDalvaVanFragment)

            submitButton.setOnClickButtonListener(ValidateSubmitListener(this@UiDalvaVanFragment))
        }
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers are tied to the fragment, not its view, so without this each new view would
        // add another observer to each of these.
        viewModel.accountLive.removeObservers(this)
        viewModel.errors.removeObservers(this)
        viewModel.documentTypeLive.removeObservers(this)
    }

    /**
     * Returns fresh empty lists, so this fragment adds no LiveData to either error group.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun onResume() {
        super.onResume()
        //Analytic
        val journeyName = mainViewModel.account.typeAnalytic
        // This runs on every resume, so returning to this screen logs it again, tagged with the
        // shared account's journey name.
        trackScreen(
            "Acceso:Restablecer:Documento",
            "Acceso",
            "Restablecer Password",
            data = mapOf(Pair("app.journey.name", journeyName))
            )
    }
}
