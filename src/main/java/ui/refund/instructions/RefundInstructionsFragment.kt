/*
 * Runs the first refund screen: a list of instruction cards fed from the refund processor's
 * bank-info stream, a terms checkbox and a continue button. createContentView must run before
 * initViews and initData, because both use the lateinit binding it stores. initViews subscribes
 * the adapter to the stream. initData attaches the checkbox and button listeners, which reach the
 * binding and the host RefundActivity back through this fragment. The fragment is also the
 * adapter's link listener and opens tapped links in PdfActivity.
 */
package ui.refund.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.RefundInstructionsBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.trackScreen
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData as w
import androidx.lifecycle.Observer as x
import com.seldetra.seldetra_belrodex.ui.refund.refundinstructions.RefundInstructionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity

class RefundInstructionsFragment : BaseFragment(), RefundLinkListener {
  val viewModel: RefundInstructionViewModel by viewModel()
  private val userViewModel: UserViewModel by viewModel()
  private val instructionAdapter = InstructionRefundAdapter(this)
  lateinit var refundInstructionsBinding: RefundInstructionsBinding

  override fun getSecondaryErrorSubjects(): ArrayList<w<Throwable>> = ArrayList()

  /**
   * Only the view model's error stream counts as a primary error source, and there are no
   * secondary ones.
   */
  override fun getPrimaryErrorSubjects(): ArrayList<w<Throwable>> = arrayListOf(viewModel.errors)

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    val binding = DataBindingUtil.inflate<RefundInstructionsBinding>(inflater, R.layout.fragment_refund_instructions, container, false)
    this.refundInstructionsBinding = binding
    return binding.root
  }

  override fun initViews() {
    viewModel.useCase.refundProcessor
            .observeBankInfo()
            .asLiveData()
            .observe(this, x { popupSection ->
              instructionAdapter.items = popupSection?.items.orEmpty()
              instructionAdapter.notifyDataSetChanged()
              refundInstructionsBinding.noteText.text = popupSection?.title
            })
    // The observer does nothing with the user, so the call only subscribes to fetchUser's result
    // for this lifecycle.
    userViewModel.fetchUser().observe(this, x<User?> { })
  }

  override fun initData() {
    refundInstructionsBinding.run {
      agreeCheck.setOnCheckedChangeListener(RefundTermsCheckedListener(this@RefundInstructionsFragment))
      continueButton.setOnClickListener(StartRefundClickListener(this@RefundInstructionsFragment))
      setRefundItem(instructionAdapter)
      setRefundInstructionViewModel(viewModel)
      executePendingBindings()
    }
  }

  override fun onViewDetached() {}

  override fun onResume() {
    super.onResume()
    trackScreen("Tramites:Realizar Reembolso Salud:Inicio", "Tramites", "Realizar Reembolso Salud")
  }

  override fun openPdf(url: String, titlePdf: String, isShared: Boolean) {
    // Without an attached context the tap is dropped and no activity starts.
    context?.let {
      PdfActivity.start(it, url, titlePdf, isShared)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    private const val instructionPosition = 0
  }
}
