/*
 * Hosts the refund comment step: it inflates the comment layout, binds the refund view model, and
 * sends the refund from the host RefundActivity when the save button is pressed. initViews wires
 * observers: the fetched user, the loading flag and the refundSent result go to ChangeObserver or
 * a field, while error exceptions open dialogs. The screen leaves through ChangeObserver on
 * success or through the error dialog's action on an ImageErrorException.
 */
package app.refund.pager.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackScreen
import app.databinding.RefundCommentsBinding
import com.google.android.gms.common.api.ApiException
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.RefundViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.ShowErrorDialogAction as ShowErrorAction
import com.seldetra.usecases.exceptions.ImageErrorException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Comment screen
 * Implements [BaseFragment] and injects the view
 * models (user, refund)
 */
class CommentFragment : BaseFragment() {

    /**
     * Both view models are resolved lazily by Koin; refundViewModel stays public because
     * ChangeObserver reads it.
     */
    private val userViewModel by viewModel<UserViewModel>()
    val refundViewModel by viewModel<RefundViewModel>()
    /**
     * Filled asynchronously by the fetchUser observer; stays null until that LiveData emits.
     */
    var user: User? = null
    lateinit var binding: RefundCommentsBinding

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * Only the refund view model's errors are reported as primary; no secondary subjects exist.
     */
    override fun getPrimaryErrorSubjects() = arrayListOf(refundViewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so it must be assigned here before initData touches it, else access
        // throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false)
        return binding.root
    }

    override fun initViews() {
        userViewModel.fetchUser().observe(this, Observer { user = it })
        // Mode 0 maps loading into progress visibility and send-button enablement.
        refundViewModel.loading.observe(this, ChangeObserver(0, this))
        // ImageErrorException shows a plain dialog and then a layout dialog whose action can jump
        // to the error step; ApiException shows only the status-code dialog; other throwables are
        // ignored.
        refundViewModel.errorException.observe(this, Observer { throwable ->
            if (throwable is ImageErrorException) {
                showDialog(
                    "Error",
                    throwable.code.toString(),
                    throwable.message.toString()
                )
                showLayoutDialog(
                    R.layout.dialog_insurance_not_active,
                    false,
                    ShowErrorAction(
                        this,
                        throwable
                    )
                )
            } else if (throwable is ApiException) {
                showDialog(
                    "Error",
                    throwable.statusCode.toString(),
                    throwable.message.toString()
                )
            }
        })
        // Mode 1 navigates to the congratulation screen when the refund succeeds.
        refundViewModel.refundSent.observe(viewLifecycleOwner, ChangeObserver(1, this))
    }

    override fun initData() {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // The host activity must be a RefundActivity, or both casts throw; the refund amount
            // is set to 5 on every press before sending.
            saveButton.setOnClickListener {
                (activity as RefundActivity).refund.amount = 5
                // The refund object is read from the activity at click time, so it carries earlier
                // steps' data.
                refundViewModel.executeWithoutDispatcher { refundViewModel.sendRefund((activity as RefundActivity).refund) }
            }
            setViewModel(refundViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Tramites:Realizar Reembolso Salud:Comentarios", "Tramites", "Realizar Reembolso Salud")
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
