package ui.refund.instructions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import app.databinding.RefundInstructionsBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.common.utils.trackScreen
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import i4.r.a
import i4.r.w
import i4.r.x
import p4.D

class RefundInstructionsFragment : BaseFragment(), RefundLinkListener {
  val viewModel: RefundInstructionViewModel by D(RefundInstructionViewModel::class)
  private val userViewModel: UserViewModel by D(UserViewModel::class)
  /**
   * The fragment is its own link listener, so links tapped in any row reach openPdf.
   */
  private val instructionAdapter = InstructionRefundAdapter(this)
  lateinit var refundInstructionsBinding: RefundInstructionsBinding

  override val secondaryErrorSubjects: ArrayList<w<Throwable>>
    get() = ArrayList()

  /**
   * A new list is built on every read; viewModel.errors is the only primary error source.
   */
  override val primaryErrorSubjects: ArrayList<w<Throwable>>
    get() = arrayListOf(viewModel.errors)

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
    val binding = DataBindingUtil.inflate<RefundInstructionsBinding>(inflater, R.layout.fragment_refund_instructions, container, false)
    this.refundInstructionsBinding = binding
    return binding.root
  }

  override fun initViews() {
    // Each bank info emission replaces all instruction rows and the title together.
    viewModel.useCase.refundProcessor.value
            .observeBankInfo()
            .a()
            .f(this, x { popupSection ->
              instructionAdapter.items = popupSection.items
              instructionAdapter.notifyDataSetChanged()
              refundInstructionsBinding.refundInstructionsTitle.text = popupSection.title
            })
    userViewModel.fetchUser().f(this, x<User> { })
  }

  override fun initData() {
    refundInstructionsBinding.run {
      // The start button's enabled state follows the checkbox unless refund data already has a
      // default tracking policies id.
      agreeCheck.setOnCheckedChangeListener(RefundTermsCheckedListener(this@RefundInstructionsFragment))
      buttonStartRefund.setOnClickListener(StartRefundClickListener(this@RefundInstructionsFragment))
      refundItem = instructionAdapter
      refundInstructionViewModel = viewModel
      m()
    }
  }

  override fun onViewDetached() {}

  override fun onResume() {
    super.onResume()
    // Tracking runs on every resume, so returning to this screen is counted again.
    trackScreen("Tramites:Realizar Reembolso Salud:Inicio", "Tramites", "Realizar Reembolso Salud")
  }

  override fun openPdf(url: String, titlePdf: String, isShared: Boolean) {
    // Without an attached context the PDF is not opened and the tap is ignored.
    context?.let {
      PdfActivity.launcher.start(it, url, titlePdf, isShared)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    private const val instructionPosition = 0
  }
}
