/*
 * Shows a bottom sheet that confirms success, with a title, an image and a close button that
 * dismisses it. The sheet theme is applied in onCreate, and the layout is inflated in
 * onCreateView, where the binding is stored. onViewCreated then fills the title and image from the
 * constructor values. imageResId must be a drawable resource because it is passed to
 * setImageResource.
 */
package app.ui.dialog2

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import app.databinding2.UiKitBottomSheetSuccessBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R

class SuccessBottomSheet(private val title: String, @DrawableRes private val imageResId: Int) :
    BottomSheetDialogFragment() {
    private lateinit var binding: UiKitBottomSheetSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only here, so onViewCreated depends on this having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_bottom_sheet_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = title
        binding.closeButton.setOnClickListener { dismiss() }
        binding.iconImage.setImageResource(imageResId)
    }


}
