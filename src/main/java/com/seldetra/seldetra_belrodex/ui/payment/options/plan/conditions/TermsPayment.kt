/*
 * Shows a financing terms list in a bottom sheet dialog, with the title from the terms object and
 * a coloured span on "condiciones". onViewCreated stretches the content to the display height,
 * finds the sheet's BottomSheetBehavior, fills TermsRowAdapter and hands this fragment to the
 * back-click and app-bar offset listeners. onStart then expands the sheet.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.conditions

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SearchResultsBinding
import app.res.ids.setColouredSpan
import app.ui.paymentterms.TermsAppBarOffsetListener
import app.ui.paymentterms.TermsBackClickListener
import app.ui.paymentterms.TermsRowAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.entities.financing.ConsiderationFinancing
import com.seldetra.seldetra_belrodex.R

class TermsPayment(private val terms: ConsiderationFinancing) : BottomSheetDialogFragment() {

  lateinit var binding: SearchResultsBinding
  private val adapter by lazy { TermsRowAdapter() }
  var titleExpanded = false
  lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
  var selectedIndex = -1

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_terms_payment,
      container,
      false
    )
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // bottomSheetBehavior is assigned in onViewCreated, which the fragment lifecycle runs before
    // onStart, so the lateinit is ready here. Expanding skips the collapsed peek height, so the
    // full-height content shows at once.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The sheet content takes the full screen height
    binding.contentBottomSheet.layoutParams = binding.contentBottomSheet.layoutParams?.apply {
      // Uses the whole display height from system resources. If the content has no layout params,
      // the safe call yields null and the height is left as it is.
      height = Resources.getSystem().displayMetrics.heightPixels
    }
    // The dialog puts this view inside a frame that carries the BottomSheetBehavior.
    // BottomSheetBehavior.from throws if that frame has no such behavior.
    bottomSheetBehavior = BottomSheetBehavior.from(view.parent as FrameLayout)
    binding.resultItem = adapter
    // Applies the adapter binding now, before the list is filled below.
    binding.executePendingBindings()
    binding.appCompatTextView4.text = terms.title
    binding.appCompatTextView4.setColouredSpan("condiciones", R.color.R600)
    // A null terms list becomes an empty one, so the adapter always gets a list.
    adapter.termsList = terms.terms ?: arrayListOf()
    adapter.notifyDataSetChanged()
    binding.backImage.setOnClickListener(TermsBackClickListener(this))
    binding.appBar.addOnOffsetChangedListener(TermsAppBarOffsetListener(this))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
