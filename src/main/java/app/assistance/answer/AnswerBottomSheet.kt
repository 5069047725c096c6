/*
 * Shows a bottom sheet with a single-choice list of answers and returns the chosen index through
 * onClickContinue. BottomSheetAnswerAdapter reports each new choice back through onAnswerChanged.
 * That method records the position, enables the submit button and clears the previous answer's
 * selected flag. Because onViewCreated starts the submit button disabled, the continue callback
 * can only run after at least one choice has been made. A submit tap then runs the callback and
 * dismisses the sheet.
 */
package app.assistance.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import app.databinding.BottomSheetAssistanceAnswerBinding
import app.ui.button.OnProgressButtonListener
import app.ui.viewobject.AssistanceAnswerViewObject

class AnswerBottomSheet(
    private val answerList: List<AssistanceAnswerViewObject> = emptyList(),
    private val title: String = "",
    private val subtitle: String = "",
    private val onClickContinue: (Int) -> Unit = {},
) : BottomSheetDialogFragment(), AnswerChangeListener {


    private lateinit var binding: BottomSheetAssistanceAnswerBinding
    // Index of the current choice in answerList; -1 means nothing has been chosen yet.
    private var selectedPosition = -1

    override fun onAnswerChanged(
        answer: AssistanceAnswerViewObject,
        newPosition: Int,
        oldPosition: Int
    ) {
        selectedPosition = newPosition

        binding.submitButton.setButtonEnabled(true)

        // Clear the previous selection, if there was one
        if (oldPosition >= 0) {
            answerList[oldPosition].selected = false
            answerList[newPosition].selected = true

            binding.itemList.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied when the dialog is built, which happens after onCreate, so it has
        // to be set here.
        setStyle(STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned only here, so onViewCreated and onAnswerChanged can use it only
        // after this method has run.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_assistance_answer,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleText.text = title
        binding.titleText.text = subtitle
        binding.submitButton.setButtonEnabled(false)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.itemList.adapter = BottomSheetAnswerAdapter(
            answerList,
            this
        )

        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(progressButton: ProgressButton) {
                // The callback runs before dismiss and receives the index most recently recorded
                // by onAnswerChanged.
                onClickContinue(selectedPosition).also {
                    dismiss()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
