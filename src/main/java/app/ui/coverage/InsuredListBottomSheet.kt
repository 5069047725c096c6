/*
 * Shows the insured list layout in a bottom sheet styled with AppBottomSheetDialogTheme. It only
 * inflates the layout and fills in no data itself.
 */
package app.ui.coverage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetInsuredListBinding
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InsuredListBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetInsuredListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Fails fast with a NullPointerException when the fragment has no context.
        if (context == null) {
            throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_insured_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
