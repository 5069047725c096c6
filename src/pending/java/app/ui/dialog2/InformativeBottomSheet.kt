package app.ui.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.UiKitBottomSheetInformativeBinding
import app.ui.dialog.base.BaseBottomSheetFragment
import com.seldetra.seldetra_belrodex.R

class InformativeBottomSheet(
    private var title: String,
    private var titleBody: String,
    private var subTitleBody: String,
    private var textButton: String,
    val uiBottomClickInformative: (Int) -> Unit
) : BaseBottomSheetFragment() {
    private lateinit var binding: UiKitBottomSheetInformativeBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = UiKitBottomSheetInformativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setUpViews() {
        binding.uiTextTitleContent.text = title
        binding.uiTextTitle.text = titleBody
        // An empty titleBody uses GONE, so the empty title takes no space in the layout.
        if (titleBody.isNotEmpty()) {
            binding.uiTextTitle.visibility = View.VISIBLE
        } else {
            binding.uiTextTitle.visibility = View.GONE
        }
        binding.uiTextSubTitle.text = subTitleBody
        binding.actionButton.setButtonText(textButton)
        // Only this button reports a value. The close icon just dismisses.
        binding.actionButton.setOnClickButtonListener(SendClickListener(this))
        binding.iconView.setOnClickListener(CloseClickListener(this))
    }
}
