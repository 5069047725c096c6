/*
 * Runs a pager of two yes/no additional health questions, then forwards the health statement with
 * their answers to the body mass index step. initData builds the child question fragments and the
 * adapter and wires the Next and Back buttons. initViews needs that adapter; it records the page
 * count and observes the view model. The buttons write the page index and page state into the view
 * model, the index observer moves the pager, and a Continue event triggers navigation. Answers
 * arrive through onAnswer from the child fragments and are merged into a copy of the statement
 * only at navigation time.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.additionalquestions

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.belrodex.navigation.directions.BodyMassIndexAction
import app.belrodex.navigation.directions.SeriousIllnessFragmentArgs
import com.seldetra.entities.ami.BrokersQuestions
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentAmiAdditionalQuestionsBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setDebouncedClick
import app.dps.additionalquestions.AdditionalQuestionsHomeFragmentArgs
import app.dps.additionalquestions.AdditionalQuestionsHomeViewModel
import app.dps.additionalquestions.QuestionAnswer
import app.dps.additionalquestions.QuestionAnswerListener
import app.dps.additionalquestions.QuestionPagerAdapter
import app.dps.additionalquestions.dichotomous.DichotomousQuestionFragment
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdditionalQuestionsHomeFragment : BaseFragment(), QuestionAnswerListener {

    // The smoking question hands on the insured persons with the statement (ActionToAdditionalQuestionsHomeFragment).
    private val args: SeriousIllnessFragmentArgs by navArgs()
    /**
     * Answers are keyed by question name. A re-answered question overwrites its value but keeps
     * the position of its first answer, and unanswered questions have no entry.
     */
    private val answers = LinkedHashMap<String, Boolean>()
    private val viewModel: AdditionalQuestionsHomeViewModel by viewModel()
    private lateinit var binding: FragmentAmiAdditionalQuestionsBinding
    private lateinit var questionAdapter: QuestionPagerAdapter

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        DataBindingUtil.inflate<FragmentAmiAdditionalQuestionsBinding>(inflater, R.layout.fragment_ami_additional_questions, container, false).also {
            binding = it
        }.root

    /**
     * questionAdapter is lateinit and assigned in initData, so this must run after initData or
     * it throws. If currentPage holds null, totalPages is never recorded and both navigation
     * buttons do nothing.
     */
    override fun initViews() {
        // Update the page state with the number of questions
        val totalPages = questionAdapter.itemCount
        // With the two questions built in initData, totalPages becomes 2, and the title is rebuilt
        // for the current page number with that total.
        viewModel.currentPage.get()?.also { page ->
            page.copy(
                totalPages = totalPages,
                pageTitle = viewModel.buildPageTitle(page.pageNumber, totalPages)
            ).also {
                viewModel.currentPage.set(it)
            }
        }
        // Swiping is off, so within this class the pager moves only through this observer, which
        // is driven by the buttons writing pageIndex.
        viewModel.pageIndex.observe(viewLifecycleOwner, ::showQuestion)
        viewModel.events.observe(viewLifecycleOwner, ::onActionEventTriggered)
    }

    private fun showQuestion(position: Int) {
        binding.viewPager.currentItem = position
    }

    private fun onActionEventTriggered(event: AdditionalQuestionsHomeViewModel.QuestionEvent) {
        // On Continue, each recorded answer becomes a BrokersQuestions holding the question name,
        // 0 and the Boolean, appended after the statement's existing answers. Answering Q0.1 yes
        // and then Q0.2 no adds two entries in that order. Other events are ignored.
        when (event) {
            // The statement with these answers goes on to the body mass step, as the other additional question does.
            AdditionalQuestionsHomeViewModel.QuestionEvent.Continue -> findNavController().navigate(BodyMassIndexAction(args.insuredPersons,
                args.dps.copy(answers = args.dps.answers + answers.map { BrokersQuestions(it.key, 0, it.value) })))
            else -> Unit
        }
    }

    override fun initData() {
        val answers = args.dps.answers
        val fragments = ArrayList<DichotomousQuestionFragment>()
        // Each child fragment receives its question as a string array of name then text under
        // Question.BUNDLE_KEY, and reports answers back to this fragment through the listener.
        val breastDiseasesQuestion = Question("Q0.1", getString(R.string.dps_aq_breast_diseases))
        fragments.add(
            DichotomousQuestionFragment().also { fragment ->
                fragment.arguments = Bundle(1).also { bundle ->
                    bundle.putStringArray(
                        Question.BUNDLE_KEY,
                        arrayOf(
                            breastDiseasesQuestion.name,
                            breastDiseasesQuestion.value
                        )
                    )
                }
                fragment.listener = this@AdditionalQuestionsHomeFragment
            }
        )
        val additionalStatementQuestion = Question("Q0.2", getString(R.string.dps_aq_additional_statement))
        fragments.add(
            DichotomousQuestionFragment().also { fragment ->
                fragment.arguments = Bundle(1).also { bundle ->
                    bundle.putStringArray(
                        Question.BUNDLE_KEY,
                        arrayOf(
                            additionalStatementQuestion.name,
                            additionalStatementQuestion.value
                        )
                    )
                }
                fragment.listener = this@AdditionalQuestionsHomeFragment
            }
        )
        // The pages are managed by this fragment's child fragment manager and follow the view
        // lifecycle.
        questionAdapter = QuestionPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            listFragments = fragments
        )
        binding.setPagerItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewPager.also { pager ->
            pager.adapter = questionAdapter
            // Swiping is disabled so the pager cannot drift from pageIndex and currentPage, which
            // only the buttons update together.
            pager.isUserInputEnabled = false
        }
        binding.buttonNext.setDebouncedClick {
            // Move forward
            val index = viewModel.pageIndex.value
            val page = viewModel.currentPage.get()
            // Nothing happens while either value is unset. With 2 pages, index 0 moves to 1, and
            // index 1 gives 1 + 1 >= 2, which emits Continue instead of showing a third page.
            if (index != null && page != null) {
                if (index + 1 >= page.totalPages) {
                    // End pages
                    viewModel.events.value =
                        AdditionalQuestionsHomeViewModel.QuestionEvent.Continue
                } else {
                    // Show next page
                    val nextIndex = index + 1
                    viewModel.pageIndex.value = nextIndex
                    // The page state is replaced with a copy rather than changed in place;
                    // hasPrevious is INVISIBLE only when the new index is 0.
                    viewModel.currentPage.also { property ->
                        page.copy(
                            pageNumber = nextIndex,
                            pageTitle = viewModel.buildPageTitle(nextIndex, page.totalPages),
                            hasPrevious = if (nextIndex == 0) View.INVISIBLE else View.VISIBLE
                        ).also {
                            property.set(it)
                        }
                    }
                }
            }
        }
        binding.buttonBack.setDebouncedClick {
            // Move back
            val index = viewModel.pageIndex.value
            val page = viewModel.currentPage.get()
            if (index != null && page != null) {
                // Show previous page
                val nextIndex = index - 1
                viewModel.pageIndex.value = nextIndex
                viewModel.currentPage.also { property ->
                    page.copy(
                        pageNumber = nextIndex,
                        pageTitle = viewModel.buildPageTitle(nextIndex, page.totalPages),
                        hasPrevious = if (nextIndex == 0) View.INVISIBLE else View.VISIBLE
                    ).also {
                        property.set(it)
                    }
                }
            }
        }
    }

    override fun onAnswer(answer: QuestionAnswer) {
        // Only single answers are stored; any other kind of QuestionAnswer is dropped.
        if (answer is QuestionAnswer.SingleAnswer) answers[answer.questionName] = answer.answer
    }

    override fun onViewDetached() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
