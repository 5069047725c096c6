/*
 * Shows a bottom sheet with a title, an optional subtitle, scrolling body text and one action
 * button, all read from string arguments that newInstance stores in the fragment's Bundle.
 * onCreate applies the sheet theme, and onCreateView inflates the data-bound layout, fills the
 * views and wires both the action button and the header icon to dismiss the sheet. Once shown, the
 * sheet is fully expanded and cannot be dragged.
 */
package app.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.setOnSafeClickListener
import app.databinding.ScrollContentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R

class InformativePartDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ScrollContentBinding
    /**
     * Assigned only inside the show listener, so reading it before the dialog is first shown
     * throws an uninitialized-property error.
     */
    internal lateinit var bottomSheet: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_informative_part,
            container,
            false
        )
        // Configured on show, once the dialog exists; disabling drag means swiping down cannot
        // close the sheet.
        dialog?.setOnShowListener {
            bottomSheet = dialog as BottomSheetDialog
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.behavior.isDraggable = false
        }
        binding.title.text = arguments?.getString(BOTTOMSHEET_INFO_PART_TITLE)
        binding.scrollViewText.text = arguments?.getString(BOTTOMSHEET_INFO_PART_BODY)
        binding.actionButton.setButtonText(arguments?.getString(BOTTOMSHEET_INFO_PART_BUTTOM).orEmpty())

        val subtitle = arguments?.getString(BOTTOMSHEET_INFO_PART_SUBTITLE)
        // A null, empty or whitespace-only subtitle hides its view and gives the body a 24 dp gap
        // instead of 8 dp.
        if (subtitle.isNullOrBlank()) {
            binding.subtitulo.visibility = View.GONE
            setBodyMarginTop(24)
        } else {
            binding.subtitulo.text = arguments?.getString(BOTTOMSHEET_INFO_PART_SUBTITLE)
            setBodyMarginTop(8)
        }

        binding.actionButton.setOnClickButtonListener(ButtonClickListener(this))

        binding.headerIcon.let {
            it.setOnSafeClickListener { dismiss() }
        }

        return binding.root
    }

    /**
     * Converts dp to pixels with the system display metrics and truncates, e.g. 24 dp at density
     * 2.0 gives 48 px; only the top margin is set, and the other three are reset to 0.
     */
    fun setBodyMarginTop(marginTop: Int) {
        val params = binding.scrollViewText.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                marginTop.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt(), 0, 0
        )
        binding.scrollViewText.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val BOTTOMSHEET_INFO_PART_TITLE = "BOTTOMSHEET_INFO_PART_TITLE"
        private const val BOTTOMSHEET_INFO_PART_SUBTITLE = "BOTTOMSHEET_INFO_PART_SUBTITLE"
        private const val BOTTOMSHEET_INFO_PART_BODY = "BOTTOMSHEET_INFO_PART_BODY"
        private const val BOTTOMSHEET_INFO_PART_BUTTOM = "BOTTOMSHEET_INFO_PART_BUTTOM"

        /**
         * The header argument becomes the title and the title argument becomes the subtitle; a
         * null title or body leaves that view blank, and a null button label becomes an empty
         * string.
         */
        fun newInstance(header: String?, title: String?, body: String?, buttom: String?):
                InformativePartDialog {
            val frag = InformativePartDialog()
            val args = Bundle()
            args.putString(BOTTOMSHEET_INFO_PART_TITLE, header)
            args.putString(BOTTOMSHEET_INFO_PART_SUBTITLE, title)
            args.putString(BOTTOMSHEET_INFO_PART_BODY, body)
            args.putString(BOTTOMSHEET_INFO_PART_BUTTOM, buttom)
            frag.arguments = args
            return frag
        }
    }
}
