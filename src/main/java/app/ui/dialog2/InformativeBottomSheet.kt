/*
 * Shows an informative bottom sheet with a title, an optional subtitle, a body text and one action
 * button. The base fragment gets its content view from createContentView, which inflates the
 * layout and stores the binding. setUpViews reads that binding, so it can only run after
 * createContentView. The action button goes to SendClickListener, which reports 0 and closes. The
 * icon goes to CloseClickListener, which only closes.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.DetailBaseBinding
import app.ui.dialog.base.BaseBottomSheetFragment
import com.seldetra.seldetra_belrodex.R

class InformativeBottomSheet(
    private var title: String,
    private var titleBody: String,
    private var subTitleBody: String,
    private var textButton: String,
    val uiBottomClickInformative: (Int) -> Unit
) : BaseBottomSheetFragment() {
    private lateinit var binding: DetailBaseBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_bottom_sheet_informative, container, false)
        return binding.root
    }

    override fun setUpViews() {
        binding.titleText.text = title
        binding.subtitleText.text = titleBody
        // The subtitle shows titleBody, so an empty titleBody removes the row from the layout.
        if (titleBody.isNotEmpty()) {
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.GONE
        }
        binding.bodyText.text = subTitleBody
        binding.actionButton.setButtonText(textButton)
        binding.actionButton.setOnClickButtonListener(SendClickListener(this))
        binding.iconView.setOnClickListener(CloseClickListener(this))
    }
}
