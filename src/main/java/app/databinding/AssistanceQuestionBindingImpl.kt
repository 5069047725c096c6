/*
 * Drives an assistance question screen from its view model. Four LiveData sources control the
 * loading shimmer, the continue button's enabled state, the footer error text and the span count
 * of the answer grid, while the service type picks which of two included shimmer layouts is
 * visible. Changes reach mDirtyFlags through onFieldChange, and setAssistanceQuestionViewModel or
 * invalidateAll set broader bits. executeBindings clears the bits, rereads only the affected
 * sources and then runs the two included bindings. The binding itself is the ClickAction passed to
 * the listener on the continue button, and onItemClick publishes the selected answer on the view
 * model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ClickListenerWrapper
import app.assistance.sel.question.setVisible
import app.ui.util.ConsumableEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel

/**
 * The 4 gives the base class four observable slots, matching LiveData registrations 0 to 3 in
 * executeBindings.
 */
class AssistanceQuestionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AssistanceQuestionBinding(bindingComponent, root, 4, bindings[12] as AppCompatImageView?,
        bindings[2] as RecyclerView?, bindings[1] as AppCompatTextView?,
        bindings[10] as ConstraintLayout?, bindings[4] as AppCompatButton?,
        bindings[11] as ConstraintLayout?, bindings[14] as AppCompatTextView?,
        bindings[13] as AppCompatTextView?, bindings[8] as ConstraintLayout?,
        bindings[7] as NestedScrollView?, bindings[9] as AppCompatTextView?,
        bindings[3] as ShimmerFrameLayout?), ClickListenerWrapper.ClickAction {

    /**
     * Fifteen slots: the included layouts fill 5 and 6 inside the container at slot 3, and
     * SPARSE_VIEW_IDS fills 7 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDE_LAYOUTS, SPARSE_VIEW_IDS))

    /**
     * Forwards the owner to both included bindings so their LiveData observers follow the same
     * lifecycle as this one.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerQuestion.setLifecycleOwner(lifecycleOwner)
        shimmerRowQuestion.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bits: 1 loading, 2 continueEnabledState, 4 errorMessageState, 8 currentIndexState, 0x10 view
     * model, 0x20 full rebind.
     */
    private var mDirtyFlags = -1L
    private val rootLayout: ConstraintLayout
    private val shimmerQuestion: ShimmerAssistanceQuestionBinding
    private val shimmerRowQuestion: QuestionBinding
    private val clickListener: View.OnClickListener
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 208 is handled. Any other id returns false and leaves the view model unchanged.
        when (variableId) {
            208 -> setAssistanceQuestionViewModel(variable as AssistanceQuestionViewModel?)
            else -> return false
        }
        return true
    }

    override fun setAssistanceQuestionViewModel(assistanceQuestionViewModel: AssistanceQuestionViewModel?) {
        // Bit 0x10 is in every mask except the lone 0x20 check. A new view model therefore rereads
        // and re-registers all four LiveData and is handed to both shimmer bindings, but the click
        // listener is not set again.
        this.assistanceQuestionViewModel = assistanceQuestionViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(208)
        super.requestRebind()
    }

    override fun onItemClick(position: Int, view: View?) {
        this.assistanceQuestionViewModel?.apply {
            // With no selected answer the call does nothing. Otherwise the selected options are
            // copied into a new array on that answer, and the answer is posted on answersState
            // wrapped in a ConsumableEvent.
            val selectedAnswer = selectedAnswerState.value ?: return
            selectedAnswer.involved = selectedAnswers.toTypedArray()
            answersState.value = ConsumableEvent(selectedAnswer)
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.assistanceQuestionViewModel
        var rowShimmerVisible = false
        var continueEnabled = false
        var spanCount = 0
        var loading = false
        var errorMessage: String? = null
        var questionShimmerVisible = false
        // Example: if only errorMessageState changed, flags = 4. 4 & 0x34 is nonzero, so only the
        // error text is reread and set, and the shimmer, button and grid steps are skipped.
        if (dirtyFlags and 0x3fL != 0L) {
            if (dirtyFlags and 0x30L != 0L) {
                if (viewModel != null) {
                    // The first two service types show the row shimmer
                    val ordinal = viewModel.serviceType?.ordinal
                    rowShimmerVisible = ordinal == 0 || ordinal == 1
                }
                // The two included shimmers are always opposite. With no view model or a null
                // service type, the row shimmer is hidden and the question shimmer shown.
                questionShimmerVisible = rowShimmerVisible xor true
            }
            if (dirtyFlags and 0x31L != 0L) {
                val loadingData = viewModel?.loading
                updateLiveDataRegistration(0, loadingData)
                // safeUnbox maps a null value to false, so the loading shimmer stays hidden until
                // the LiveData holds true.
                loading = safeUnbox(loadingData?.value)
            }
            if (dirtyFlags and 0x32L != 0L) {
                val continueEnabledData = viewModel?.continueEnabledState
                updateLiveDataRegistration(1, continueEnabledData)
                continueEnabled = safeUnbox(continueEnabledData?.value)
            }
            if (dirtyFlags and 0x34L != 0L) {
                val errorMessageData = viewModel?.errorMessageState
                updateLiveDataRegistration(2, errorMessageData)
                errorMessage = errorMessageData?.value
            }
            if (dirtyFlags and 0x38L != 0L) {
                val currentIndexData = viewModel?.currentIndexState
                updateLiveDataRegistration(3, currentIndexData)
                // The value of currentIndexState is used as the grid's span count, and null
                // unboxes to 0.
                spanCount = safeUnbox(currentIndexData?.value)
            }
        }
        if (dirtyFlags and 0x38L != 0L) {
            val layoutManager: RecyclerView.LayoutManager? = additionalRecycler.getLayoutManager()
            // A layout manager other than GridLayoutManager, or a span count of 0 or less, leaves
            // the grid's current span count in place. For example, a value of 3 sets three spans.
            if (layoutManager is GridLayoutManager && spanCount > 0) {
                layoutManager.setSpanCount(spanCount)
            }
        }
        if (dirtyFlags and 0x34L != 0L) {
            TextViewBindingAdapter.setText(this.footerDescription, errorMessage)
        }
        if (dirtyFlags and 0x32L != 0L) {
            this.continueAction.setEnabled(continueEnabled)
        }
        // Only the full-rebind bit attaches the listener, so it is set after construction and
        // again after each later invalidateAll.
        if (dirtyFlags and 0x20L != 0L) {
            this.continueAction.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x30L != 0L) {
            shimmerQuestion.getRoot().setVisible(questionShimmerVisible)
            shimmerQuestion.setViewModel(viewModel)
            shimmerRowQuestion.getRoot().setVisible(rowShimmerVisible)
            shimmerRowQuestion.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x31L != 0L) {
            this.loadingShimmer.setVisible(loading)
        }
        // The included bindings run after their view model and visibility are set above, so they
        // bind against the current view model in the same pass.
        executeBindingsOn(shimmerQuestion)
        executeBindingsOn(shimmerRowQuestion)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either included binding counts, because executeBindings runs those
        // bindings too.
        if (shimmerQuestion.hasPendingBindings()) {
            return true
        }
        if (shimmerRowQuestion.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The bit is assigned rather than ORed: 0x20 matches every mask. The included bindings
            // are invalidated as well, so the whole screen is rebuilt.
            mDirtyFlags = 0x20L
        }
        shimmerQuestion.invalidateAll()
        shimmerRowQuestion.invalidateAll()
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot from updateLiveDataRegistration: 3 currentIndexState, 2
        // errorMessageState, 1 continueEnabledState, 0 loading. Each handler sets its bit only for
        // fieldId 0.
        return when (localFieldId) {
            3 -> onChangeModelCurrentIndexState(`object`, fieldId)
            2 -> onChangeModelErrorMessageState(`object`, fieldId)
            1 -> onChangeModelContinueEnabled(`object`, fieldId)
            0 -> onChangeModelLoading(`object`, fieldId)
            else -> false
        }
    }

    private fun onChangeModelCurrentIndexState(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeModelErrorMessageState(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeModelContinueEnabled(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeModelLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    companion object {
        private val INCLUDE_LAYOUTS: IncludedLayouts
        private val SPARSE_VIEW_IDS: SparseIntArray

        init {
            INCLUDE_LAYOUTS = IncludedLayouts(15)
            // Slot 3, the loading shimmer container, holds the two included layouts, whose
            // bindings go into slots 5 and 6.
            INCLUDE_LAYOUTS.setIncludes(3, arrayOf("shimmer_assistance_question", "shimmer_row_assistance_question"), intArrayOf(5, 6), intArrayOf(R.layout.shimmer_assistance_question, R.layout.shimmer_row_assistance_question))
            SPARSE_VIEW_IDS = SparseIntArray()
            SPARSE_VIEW_IDS.put(R.id.nestedScrollView, 7)
            SPARSE_VIEW_IDS.put(R.id.headerQuestion, 8)
            SPARSE_VIEW_IDS.put(R.id.questionDescription, 9)
            SPARSE_VIEW_IDS.put(R.id.container_data, 10)
            SPARSE_VIEW_IDS.put(R.id.footerContainer, 11)
            SPARSE_VIEW_IDS.put(R.id.additionalIconInfo, 12)
            SPARSE_VIEW_IDS.put(R.id.footerTitle, 13)
            SPARSE_VIEW_IDS.put(R.id.footerDescription, 14)
        }
    }

    init {
        additionalRecycler.setTag(null)
        footerDescription.setTag(null)
        continueAction.setTag(null)
        // Both included bindings must be assigned before invalidateAll, because it calls
        // invalidateAll on them right away. clickListener is likewise ready before the first full
        // rebind attaches it.
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        shimmerQuestion = bindings[5] as ShimmerAssistanceQuestionBinding
        setContainedBinding(shimmerQuestion)
        shimmerRowQuestion = bindings[6] as QuestionBinding
        setContainedBinding(shimmerRowQuestion)
        loadingShimmer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        clickListener = ClickListenerWrapper(this, 1)
        invalidateAll()
    }
}
