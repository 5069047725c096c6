/*
 * Shows an informational bottom sheet in the app's bottom-sheet theme; both the close icon and the
 * OK button just dismiss it.
 */
package com.seldetra.seldetra_belrodex.ui.renewal.ami

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setOnDebouncedClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R
import app.databinding.ProgressButtonBinding

class RenewalAmiPrimeIncreaseInfoDialog() : BottomSheetDialogFragment() {

    lateinit var binding: ProgressButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or the theme is not
        // applied to the sheet.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ami_prime_info, container, false)

        // The close icon and the OK button have the same effect: the sheet is dismissed and
        // nothing is passed back to the caller.
        binding.ivClose.setOnDebouncedClick {
            dismiss()
        }

        binding.btnOk.setDebouncedClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
