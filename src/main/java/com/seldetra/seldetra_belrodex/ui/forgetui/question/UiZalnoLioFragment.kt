/*
 * Drives a step of password recovery where the user picks a date and selects answer options before
 * submitting. The view model loads questions for the account held by the shared main view model.
 * The fragment merges the options of the first two questions into one list for the adapter. The
 * answers field and the calendar carry the selection and the chosen date between the list
 * callback, the date picker and the button check. The binding is assigned in createContentView,
 * and initViews and initData read it, so it has to run first. A result from the view model opens
 * the password fragment, and an error shows a dialog.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.question

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.refund.question.MessageResult
import app.refund.question.PasswordRecoveryQuestion
import app.refund.question.QuestionOption
import com.seldetra.seldetra_belrodex.R
import app.databinding.ZalnoLioBinding
import app.zalnolio.listeners.QuestionSubmitListener
import app.zalnolio.listeners.ZalnoLioAdapter
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.trackScreen
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UiZalnoLioFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {
    val viewModel: ZalnoLioViewModel by viewModel()
    val mainViewModel: UIForgetMainViewModel by sharedViewModel()

    private var adapter: ZalnoLioAdapter = ZalnoLioAdapter()
    var answers: ArrayList<QuestionOption> = arrayListOf()
    private var calendar = Calendar.getInstance()
    lateinit var binding: ZalnoLioBinding

    // Failures reach the dialog through viewModel.errors (initViews); exceptions carries the same ones.
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()
    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ui_forget_question, container, false)
        binding.viewModel = viewModel
        binding.executePendingBindings()

        return binding.root
    }

    override fun initViews() {
        viewModel.questions.observe(
            this,
            object : Observer<List<PasswordRecoveryQuestion>> {
                // With fewer than two questions nothing is listed, so answers stays empty and the
                // button stays disabled.
                override fun onChanged(result: List<PasswordRecoveryQuestion>) {
                    // The selectable answers are those of both questions
                    if (result.size > 1) {
                        // One list of both questions' answers, so each can be picked; the groups
                        // of those selected are sent.
                        answers = ArrayList(result[0].answers + result[1].answers)
                        // Clearing and refilling keeps the list that the adapter already holds, so
                        // the adapter sees the new options.
                        adapter.items.clear()
                        adapter.items.addAll(answers)
                        adapter.notifyDataSetChanged()
                        // After the first click, answers points at the adapter's own list, which
                        // the click listener changes in place.
                        adapter.onItemsChanged = { items ->
                            answers = items
                            updateButtonState()
                        }
                    }
                }
            }
        )

        // Any result, even null, moves on to the password step and clears the button's loading
        // state first.
        viewModel.answerResult.observe(this, object : Observer<MessageResult> {
            override fun onChanged(t: MessageResult?) {
                binding.submitButton.setButtonLoading(false)
                (activity as UIForgetMainActivity).showFragment(UiForgetPasswordFragment())
            }
        })

        viewModel.errors.observe(this, object : Observer<Throwable> {
            // Resetting the loading state and hiding progress lets the user try again after the
            // error is shown.
            override fun onChanged(t: Throwable) {
                (activity as UIForgetMainActivity).showError(t)
                binding.submitButton.setButtonLoading(false)
                viewModel.progressVisibility.set(View.GONE)
            }
        })
    }

    override fun initData() {
        // The start and end indices cover the last 13 characters of the title string.
        binding.zalnoLioTextTitle.setColoredText(
            ContextCompat.getColor(viewModel.context, R.color.R500),
            viewModel.context.getString(R.string.verify_questions),
            viewModel.context.getString(R.string.verify_questions).length - 13,
            viewModel.context.getString(R.string.verify_questions).length
        )

        binding.questionItem = adapter
        // QuestionSubmitListener sends the date, the answers and the session; updateButtonState
        // keeps this button disabled until a date is set and an option is selected.
        binding.submitButton.setOnClickButtonListener(QuestionSubmitListener(this))

        // The year, month and day given to the constructor are replaced at once by init, so the
        // picker opens on the last chosen date, or on today before any pick.
        binding.answerInput.uiEditClickListener = {
            DatePickerDialog(
                requireContext(),
                this,
                1,
                2,
                6
            ).apply {
                // The empty listener means changes on the wheel are ignored; only a confirmed pick
                // reaches onDateSet.
                datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ) { _, _, _, _ -> }
                // Capping at the current time blocks any future date.
                datePicker.maxDate = Calendar.getInstance().timeInMillis
                show()
            }

        }


        // Resetting the date and the selection each time the data is set up makes the button start
        // disabled.
        binding.answerInput.uiText = ""


        answers.clear()
        updateButtonState()

        viewModel.loadQuestion(mainViewModel.account)
    }

    private fun updateButtonState() {
        // Both parts are needed: a date with no selected option, or the reverse, leaves the button
        // disabled.
        binding.submitButton.setButtonEnabled(binding.answerInput.uiText.isNotEmpty() && answers.any { it.selected })
    }

    /**
     * DatePicker months start at 0, as Calendar.MONTH does. For example, 1990, 4, 7 is formatted
     * as "07/05/1990".
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = format.format(calendar.time)
        binding.answerInput.uiText = date
        updateButtonState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers were registered with the fragment as owner, and it outlives its view.
        // Removing them here stops a second set from being added when the view is rebuilt.
        viewModel.questions.removeObservers(this)
        viewModel.answerResult.removeObservers(this)
        viewModel.errors.removeObservers(this)
    }

    override fun onViewDetached() {}

    override fun onResume() {
        super.onResume()
        // The journey name is built from the account's typeAnalytic on every resume.
        trackScreen(
            screen = "Acceso:Restablecer:Preguntas Verificacion",
            category = "Acceso",
            subCategory = "Restablecer Password",
            data = mapOf("app.journey.name" to "${mainViewModel.account.typeAnalytic} - Preguntas verificacion")
        )
    }
}
