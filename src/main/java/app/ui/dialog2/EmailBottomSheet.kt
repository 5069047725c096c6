/*
 * Shows a bottom sheet that asks for an email address, prefilled with the given email and labelled
 * with the given title, subtitle and hint. The send button checks the trimmed input before
 * anything leaves the sheet. Empty input and input that fails the platform email pattern each put
 * an error on the field and keep the sheet open. Valid input goes to onClickSendButton, and then
 * the sheet closes. The close button just dismisses it.
 */
package app.ui.dialog2

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.databinding.DataBindingUtil
import app.databinding2.DialogBaseBinding
import app.ui.button.OnProgressButtonListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

class EmailBottomSheet(private val email: String, private val title: String, private val subtitle: String,
                       private val hintText: String,
                       private val onClickSendButton: (email: String) -> Unit) :
    BottomSheetDialogFragment() {
    private lateinit var binding: DialogBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set in onCreate, before the dialog is built, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and used in onViewCreated, so the fields can only be filled
        // after this has run.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_bottom_sheet_email, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailInput.setText(email)
        binding.emailInput.uiHint = hintText
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        binding.closeButton.setOnClickListener {dismiss()}
        binding.acceptButton.setOnClickButtonListener(object: OnProgressButtonListener{
            override fun onProgressButtonClicked(button: ProgressButton) {
                val text = (binding.emailInput.editText?.text.toString().trim())
                if (text.isEmpty()) {
                    binding.emailInput.error = getString(R.string.ui_kit_mandatory_input)
                    binding.emailInput.isErrorEnabled = true
                } else if (!(text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches())) {
                    binding.emailInput.error = getString(R.string.ui_kit_invalid_input)
                    binding.emailInput.isErrorEnabled = true
                } else {
                    // The callback runs before dismiss, so it still sees the sheet attached.
                    onClickSendButton(text)
                    dismiss()
                }
            }
        })

    }


}
