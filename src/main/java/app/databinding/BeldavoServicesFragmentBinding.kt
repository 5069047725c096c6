/*
 * Keeps the beldavo services screen in step with its view model and adapter by recording what
 * changed in a bit mask and rebinding only the affected views. Setters and LiveData callbacks OR
 * bits into mDirtyFlags and call requestRebind. executeBindings later takes and clears that mask
 * under the same lock, re-reads loading and benefits from the view model, and pushes visibility,
 * the terms text and the benefits list into the views. The included toolbar binding follows this
 * one: its lifecycle owner, pending state, invalidation and execution are all driven from here.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import app.benefits.ui.BenefitAdapter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesViewModel
import app.beldavo.Beldavo

/**
 * Binds the beldavo services screen. mapBindings fills 11 view slots, and slot 5 holds the included
 * toolbar binding. The 3 passed up is the number of observed local fields: 0 is loading, 1 is the
 * toolbar include and 2 is benefits.
 */
class BeldavoServicesFragmentBinding private constructor(

        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : BeldavoServicesBinding(bindingComponent, root, 3
        , bindings[7] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[5] as CloseHeaderBinding?
        , bindings[9] as android.widget.ImageView?
        , bindings[4] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[3] as androidx.recyclerview.widget.RecyclerView?
        , bindings[6] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[8] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[10] as androidx.appcompat.widget.AppCompatTextView?
) {
        /**
         * Starts with every bit set, so the binding reports pending work before anything has run.
         * The invalidateAll call in init then replaces it with 0x20, a bit that every mask in
         * executeBindings includes.
         */
        var mDirtyFlags: Long = -1
        /**
         * These three views come from slots 0, 1 and 2 of the mapped array and are assigned in
         * init. shimmerLayout and constraintContainer are the pair whose visibility flips with
         * loading.
         */
        val toolbar: androidx.appcompat.widget.LinearLayoutCompat
        val shimmerLayout: com.facebook.shimmer.ShimmerFrameLayout
        val constraintContainer: androidx.constraintlayout.widget.ConstraintLayout

        /**
         * Hands the same owner to the included toolbar binding, so both bindings observe LiveData
         * under one lifecycle.
         */
        override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
                super.setLifecycleOwner(lifecycleOwner)
                toolbarInclude.setLifecycleOwner(lifecycleOwner)
        }
        /**
         * The binding counts as clean only when this mask is zero and the included toolbar also
         * has nothing pending. The lock guards the read against setters running on other threads.
         */
        override fun hasPendingBindings(): Boolean {
                synchronized(this) {
                        if (mDirtyFlags != 0L) {
                                return true
                        }
                }
                if (toolbarInclude.hasPendingBindings()) {
                        return true
                }
                return false
        }

        /**
         * Assigns the mask rather than ORing into it. 0x20 falls inside 0x35, 0x31, 0x34 and 0x28,
         * so the next pass redoes loading, benefits and the adapter, and no pending work is
         * dropped by the overwrite.
         */
        override fun invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x20L
                }
                toolbarInclude.invalidateAll()
                requestRebind()
        }

        /**
         * Returning true tells the library that the change needs a rebind. Any local id other than
         * these three is ignored.
         */
        public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
                when (localFieldId) {
                        0 -> return onChangeViewModelLoading(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
                        1 -> return onChangeToolbarInclude((`object` as CloseHeaderBinding?), fieldId)
                        2 -> return onChangeViewModelBenefits(`object` as androidx.lifecycle.LiveData<*>?, fieldId)
                }
                return false
        }
        @Suppress("LocalVariableName")
        private fun onChangeViewModelLoading(ViewModelLoading: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
                // Only fieldId 0 sets the loading bit 0x1. That bit matches just the 0x31 mask, so
                // a loading change alone recomputes only the shimmer and content visibility.
                when (fieldId) {
                        0 -> {
                                synchronized(this) {
                                        mDirtyFlags = mDirtyFlags or 0x1L
                                }
                                return true
                        }
                }
                return false
        }
        @Suppress("LocalVariableName")
        private fun onChangeToolbarInclude(ToolbarInclude: CloseHeaderBinding?, fieldId: Int): Boolean {
                // Bit 0x2 lies in none of the masks in executeBindings. A toolbar change therefore
                // only schedules a pass, and the work in that pass here is the final
                // executeBindingsOn call for the include.
                when (fieldId) {
                        0 -> {
                                synchronized(this) {
                                        mDirtyFlags = mDirtyFlags or 0x2L
                                }
                                return true
                        }
                }
                return false
        }
        @Suppress("LocalVariableName")
        private fun onChangeViewModelBenefits(ViewModelBenefits: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
                // Bit 0x4 selects the 0x34 branch, which refreshes the terms text and the adapter
                // list and leaves loading visibility as it is.
                when (fieldId) {
                        0 -> {
                                synchronized(this) {
                                        mDirtyFlags = mDirtyFlags or 0x4L
                                }
                                return true
                        }
                }
                return false
        }
        /**
         * Routes a variable by id to its setter. Ids 6 and 280 match what setItem and setViewModel
         * report through notifyPropertyChanged, and false tells the caller that this layout has no
         * such variable.
         */
        public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                when (variableId) {
                        6 -> {
                                setItem(variable as BenefitAdapter?)
                        }
                        280 -> {
                                setViewModel(variable as BeldavoServicesViewModel?)
                        }
                        else -> { return false }
                }
                return true
        }

        /**
         * Bit 0x8 meets only the 0x28 mask, so a new adapter is attached to servicesList without
         * the view model being read again.
         */
        override fun setItem(Item: BenefitAdapter?) {
                mItem = Item
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(6)
                requestRebind()
        }
        /**
         * Bit 0x10 is in both 0x31 and 0x34, so the next pass re-reads loading and benefits and
         * moves both LiveData registrations to the new view model. A null view model drops both
         * registrations and leaves loading false.
         */
        override fun setViewModel(ViewModel: BeldavoServicesViewModel?) {
                mViewModel = ViewModel
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(280)
                requestRebind()
        }

        /**
         * Copying and clearing the mask inside one lock means a change that arrives mid-pass sets
         * fresh bits and triggers another pass instead of being lost.
         */
        override fun executeBindings() {
                var dirtyFlags: Long
                synchronized(this) {
                        dirtyFlags = mDirtyFlags
                        mDirtyFlags = 0
                }
                var beldavo: Beldavo? = null
                var viewModelVisibilityShowContentAndVisibilityShowShimmer = 0
                var viewModelVisibilityHideContentAndVisibilityHideShimmer = 0
                var stringViewModelBenefitsTerms: String? = null
                val adapterPojo = mItem
                val ViewModel = mViewModel

                // 0x35 is the union of the loading mask 0x31 and the benefits mask 0x34. Each of
                // those contains the view-model bit 0x10 and the full-invalidate bit 0x20.
                if ((dirtyFlags and 0x35L) != 0L) {
                        if ((dirtyFlags and 0x31L) != 0L) {
                                // Registering slot 0 before reading the value makes later loading
                                // changes reach onFieldChange with localFieldId 0. Passing null
                                // drops the previous registration.
                                val viewModelLoading = if (ViewModel != null) ViewModel.loading else null
                                updateLiveDataRegistration(0, viewModelLoading)
                                // safeUnbox turns a missing LiveData or a null value into false.
                                // So with no view model, or before loading has a value, the
                                // content is shown and the shimmer is hidden.
                                val ViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelLoading?.value)
                                if ((dirtyFlags and 0x31L) != 0L) {
                                        if (ViewModelIsLoading) {
                                                dirtyFlags = dirtyFlags or 0x80L or 0x200L
                                        }
                                        else {
                                                dirtyFlags = dirtyFlags or 0x40L or 0x100L
                                        }
                                }
                                // the shimmer shows while loading, the content once loaded
                                viewModelVisibilityShowContentAndVisibilityShowShimmer = if (ViewModelIsLoading) View.VISIBLE else View.GONE
                                viewModelVisibilityHideContentAndVisibilityHideShimmer = if (ViewModelIsLoading) View.GONE else View.VISIBLE
                        }
                        if ((dirtyFlags and 0x34L) != 0L) {
                                // Uses the same registration pattern under slot 2, so each new
                                // benefits value sets bit 0x4 through onFieldChange.
                                val viewModelBenefits = if (ViewModel != null) ViewModel.benefits else null
                                updateLiveDataRegistration(2, viewModelBenefits)
                                // While benefits has no value, beldavo stays null. The terms text is
                                // then set to null and the adapter's list is left as it was.
                                beldavo = viewModelBenefits?.value
                                if (beldavo != null) {
                                        stringViewModelBenefitsTerms = beldavo.terms
                                }
                        }
                }
                if ((dirtyFlags and 0x34L) != 0L) {
                        // Runs for bits 0x4, 0x10 or 0x20 and writes the terms into titleText.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringViewModelBenefitsTerms)
                        // The list reaches only the adapter that is already on servicesList when
                        // this pass starts, because the adapter assignment further down runs
                        // afterwards. That adapter must be a BenefitAdapter or the cast throws,
                        // and notifyDataSetChanged then redraws every row.
                        if (beldavo != null && servicesList.adapter != null) {
                                val BenefitsAdapter = servicesList.adapter as BenefitAdapter
                                val adapterViewObjects = beldavo.benefits
                                BenefitsAdapter.benefits = adapterViewObjects
                                BenefitsAdapter.notifyDataSetChanged()
                        }
                }
                if ((dirtyFlags and 0x31L) != 0L) {
                        // The two views always get opposite visibilities, so after any pass
                        // through the 0x31 branch exactly one of shimmer and content is visible.
                        this.shimmerLayout.setVisibility(viewModelVisibilityShowContentAndVisibilityShowShimmer)
                        this.constraintContainer.setVisibility(viewModelVisibilityHideContentAndVisibilityHideShimmer)
                }
                if ((dirtyFlags and 0x28L) != 0L) {
                        // Runs for bit 0x8 or 0x20. A null item detaches the adapter from the
                        // list.
                        this.servicesList.adapter = adapterPojo
                }
                // Runs on every pass whatever bits are set, so the include's own pending changes
                // are flushed together with this binding's.
                executeBindingsOn(toolbarInclude)
        }
        companion object {
                /**
                 * The include named toolbar_detail sits inside the view in slot 0, the toolbar,
                 * for an array of 11 slots.
                 */
                private val includes = ViewDataBinding.IncludedLayouts(11).apply {
                        setIncludes(0
                                , arrayOf("toolbar_detail"), intArrayOf(5), intArrayOf(R.layout.toolbar_detail))
                }
                /**
                 * Views that have an id but no bound expression are mapped to slots 6 to 10. The
                 * constructor passes them to the superclass as typed views.
                 */
                val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
                        put(R.id.services_text, 6)
                        put(R.id.beldavo_text, 7)
                        put(R.id.subtitle_info_text, 8)
                        put(R.id.information_icon, 9)
                        put(R.id.terms_text, 10)
                }
        }
        /**
         * Registers the include as a child binding so its changes reach this binding. The
         * registration is skipped when slot 5 holds null.
         */
        init {
                val binding: ViewDataBinding? = this.toolbarInclude
                if (binding != null) {
                        setContainedBinding(binding)
                }
                // Clears the tags that marked the bound views during mapping.
                this.titleText.tag = null
                this.toolbar = (bindings[0] as androidx.appcompat.widget.LinearLayoutCompat).apply {
                        tag = null
                }
                this.shimmerLayout = (bindings[1] as com.facebook.shimmer.ShimmerFrameLayout).apply {
                        tag = null
                }
                this.constraintContainer = (bindings[2] as androidx.constraintlayout.widget.ConstraintLayout).apply {
                        tag = null
                }
                this.servicesList.tag = null
                // Lets the library find this binding when it is later asked for the binding of
                // root.
                root.setTag(R.id.dataBinding, this)
                // Sets the 0x20 bit and schedules the first pass, so every view gets its initial
                // values.
                invalidateAll()
        }

        /**
         * mapBindings walks root once and fills an 11-slot array using the include table and the
         * id map above. The private constructor then casts those slots into typed fields.
         */
        constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, BeldavoServicesFragmentBinding.Companion.includes, BeldavoServicesFragmentBinding.Companion.sViewsWithIds))
        /* flag mapping
            flag 0 (0x1L): viewModel.loading
            flag 1 (0x2L): toolbarInclude
            flag 2 (0x4L): viewModel.benefits
            flag 3 (0x8L): item
            flag 4 (0x10L): viewModel
            flag 5 (0x20L): null
            flag 6 (0x40L), flag 8 (0x100L): viewModel.loading is false
            flag 7 (0x80L), flag 9 (0x200L): viewModel.loading is true
        flag mapping end*/
}
