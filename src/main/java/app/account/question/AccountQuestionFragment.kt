/*
 * Runs a two-question step: it asks the view model for the questions, shows the first question's
 * answers as radio buttons built in code and the second question's answers as toggleable rows in a
 * RecyclerView, then submits the answers and moves the shared account flow forward on success. A
 * tap goes from the widget into an answer view object, whose property-change callback updates the
 * view model's answers and its isLoading flag, and isLoading enables the submit button. The
 * callbacks read viewModel.questions as index 0 for the first question and 1 for the second, so
 * the questions observer must fill that list before any answer is tapped. initViews and initData
 * both use the lateinit binding, so createContentView must run first.
 */
package app.account.question

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.assistance.capitalizeUppercaseLetters
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.trackScreen
import app.databinding.AccountQuestionBinding
import app.ui.button.OnProgressButtonListener
import app.ui.viewobject.UIAnswerViewObject

class AccountQuestionFragment(accountMainViewModel: AccountMainViewModel? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the screen's own view model.
    private val accountMainViewModel by lazy { accountMainViewModel ?: getSharedViewModel<AccountMainViewModel>() }

    lateinit var accountQuestionBinding: AccountQuestionBinding
    val viewModel: AccountQuestionViewModel by viewModel()
    /**
     * Created once per fragment instance and attached to the layout in initData, so the same
     * adapter is kept if the view is recreated.
     */
    private val questionAdapter = QuestionAdapter()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the root is returned to the caller, which attaches it.
        accountQuestionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account_question,
            container,
            false
        )
        return accountQuestionBinding.root
    }

    override fun initViews() {
        // A null emission is ignored. Each non-null list rebuilds the screen from scratch, so a
        // repeated emission replaces the shown questions instead of adding to them.
        viewModel.questionsLiveData.observe(this, Observer {
            if (it != null) {
                // selectedIndex holds a visibility value, as in the loading observer below. Here
                // the progress view is hidden and the result view is shown.
                viewModel.selectedIndex.set(View.GONE)
                viewModel.resultVisibility.set(View.VISIBLE)
                // With an empty list only the visibility switch happens, and viewModel.questions
                // keeps its old contents.
                if (it.isNotEmpty()) {
                    accountQuestionBinding.questionTextQuestion.text = it[0].descripcion
                    val firstQuestion = it[0]
                    val firstAnswers = ArrayList<UIAnswerViewObject>()
                    firstQuestion.answers.forEach { answer ->
                        val item = UIAnswerViewObject(answer, false, firstQuestion.tipoObjeto)
                        // When this item changes, the callback makes its option the only selected
                        // answer of the first question.
                        item.addOnPropertyChangedCallback(FirstQuestionCheckCallback(item, viewModel))
                        firstAnswers.add(item)
                    }
                    // The list is reset to exactly the first question so that it sits at index 0.
                    // The second question is appended at index 1 below.
                    viewModel.questions.clear()
                    viewModel.questions.add(firstQuestion)
                    val context = context
                    // The context is null when the fragment is not attached. The radio buttons are
                    // then skipped, but viewModel.questions is still updated.
                    if (context != null) {
                        // Without this, a second emission would leave two sets of buttons in the
                        // group.
                        accountQuestionBinding.optionGroup.removeAllViews()
                        firstAnswers.forEach { answer ->
                            val radioButton = AppCompatRadioButton(
                                ContextThemeWrapper(
                                    context,
                                    R.style.UIKit_AppCompatRadioButtonBlue
                                ),
                                null,
                                R.style.UIKit_AppCompatRadioButtonBlue
                            )
                            // RadioGroup relies on distinct child ids to keep a single button
                            // checked, so every button gets a fresh id.
                            radioButton.id = View.generateViewId()
                            radioButton.text = answer.answer.descripcion.capitalizeUppercaseLetters()
                            radioButton.layoutParams = RadioGroup.LayoutParams(
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            ).apply {
                                // The margins are left 0, top margin_top_8, right margin_top_34
                                // and bottom 0.
                                setMargins(
                                    0,
                                    context.resources.getDimensionPixelSize(R.dimen.margin_top_8),
                                    context.resources.getDimensionPixelSize(R.dimen.margin_top_34),
                                    0
                                )
                            }
                            radioButton.setPaddingRelative(
                                context.resources.getDimensionPixelSize(R.dimen.margin_top_8),
                                context.resources.getDimensionPixelSize(R.dimen.margin_top_8),
                                context.resources.getDimensionPixelSize(R.dimen.margin_top_8),
                                context.resources.getDimensionPixelSize(R.dimen.margin_top_8)
                            )
                            // A tap copies the checked state into answer.selected, and the
                            // FirstQuestionCheckCallback registered above reacts to that change.
                            radioButton.setOnClickListener(AnswerClickListener(answer, radioButton))
                            accountQuestionBinding.optionGroup.addView(radioButton)
                        }
                    }
                    // Both check callbacks read questions[1], so they rely on this branch having
                    // added the second question.
                    if (it.size > 1) {
                        // Check if the list has at least two elements
                        accountQuestionBinding.questionTitle.text = it[1].descripcion
                        val secondQuestion = it[1]
                        val secondAnswers = ArrayList<UIAnswerViewObject>()
                        secondQuestion.answers.forEach { answer ->
                            val item = UIAnswerViewObject(answer, false, secondQuestion.tipoObjeto)
                            item.addOnPropertyChangedCallback(SecondQuestionCheckCallback(item, viewModel))
                            // The same question is assigned on every pass. If the second question
                            // has no answers, currentQuestion is not set.
                            viewModel.currentQuestion.set(secondQuestion)
                            secondAnswers.add(item)
                        }
                        viewModel.questions.add(secondQuestion)
                        questionAdapter.items.clear() // Clear the existing items in the adapter
                        questionAdapter.items.addAll(secondAnswers) // Add the answers from the second question
                        questionAdapter.notifyDataSetChanged() // Notify the adapter that the dataset has changed
                    }
                }
            }
        })
        // The callbacks set isLoading to true only when the first question has a selection and at
        // least one second-question answer is selected. True enables submit.
        viewModel.isLoading.observe(this, Observer {
            accountQuestionBinding.submitButton.setButtonEnabled(it)
        })

        // Any non-null result stops the spinner. Only true advances the flow, and false leaves the
        // user on this screen.
        viewModel.sendSuccess.observe(this, Observer {
            if (it != null) {
                accountQuestionBinding.submitButton.setButtonLoading(false)
                if (it) {
                    accountMainViewModel.nextStep()
                }
            }
        })

        viewModel.errorShowPopup.observe(this, Observer {
            // The popup is raised through the shared view model. Submit then stays disabled until
            // a new selection sets isLoading to true again.
            accountMainViewModel.errorPopup.value = it
            accountQuestionBinding.submitButton.setButtonEnabled(false)
        })

        viewModel.loading.observe(this, Observer {
            // loading true shows the selectedIndex view and hides the result view. false does the
            // reverse.
            viewModel.resultVisibility.set(if (it) View.GONE else View.VISIBLE)
            viewModel.selectedIndex.set(if (it) View.VISIBLE else View.GONE)
        })
    }

    override fun initData() {
        accountQuestionBinding.viewModel = viewModel
        accountQuestionBinding.questionModel = questionAdapter
        // Applies the bindings now instead of on the next frame, so the layout holds the view
        // model and adapter before any data arrives.
        accountQuestionBinding.executePendingBindings()
        // Results come back through questionsLiveData, which initViews observes.
        viewModel.executeWithoutDispatcher { viewModel.questionLiveData("1") }
        // The range runs from length minus 12 to length. For a 40-character string that is 28 to
        // 40, the final 12 characters. The string needs at least 12 characters, or the start
        // becomes negative.
        accountQuestionBinding.zalnoLioTextTitle.setColoredText(
            ContextCompat.getColor(requireContext(), R.color.R500),
            getString(R.string.verify_questions),
            getString(R.string.verify_questions).length.minus(12),
            getString(R.string.verify_questions).length
        )
        accountQuestionBinding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // The spinner starts before sending, and the sendSuccess observer turns it off.
                accountQuestionBinding.submitButton.setButtonLoading(true)
                viewModel.executeWithoutDispatcher { viewModel.sendAnswers() }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen is reported again.
        trackScreen("Acceso:Registro:Preguntas Verificacion", "Acceso", "Registro")
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
