/*
 * Fills the policy screen from four bound inputs: plan details, a documents adapter, a policy
 * entity, and a view model whose observable loadingVisibility controls one view. Each setter ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings copies and clears that mask,
 * then works one mask at a time: 0x22 for the plan label, 0x24 for the adapter, 0x28 for the
 * policy and vehicle texts, and 0x31 for visibility. loadingVisibility is the only registered
 * observable, so a change inside a policy or plan already set appears only after its setter is
 * called again or invalidateAll runs.
 */
package app.databinding

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import app.document.adapter.DocumentsAdapter
import com.seldetra.entities.Vehicle
import com.seldetra.seldetra_belrodex.R
import app.model.PlanDetails
import java.util.Locale

/**
 * The 1 passed up is the single observed field, loadingVisibility, under local id 0. Every slot
 * from 1 to 53 except 14 goes to the superclass; slots 0 and 14 become scrollView and recyclerView
 * below.
 */
class PolicyFragmentBinding private constructor(

        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : PolicyBinding(bindingComponent, root, 1
        , bindings[22] as androidx.cardview.widget.CardView?
        , bindings[18] as androidx.cardview.widget.CardView?
        , bindings[13] as com.seldetra.components.cards.promotional.PromotionalCard?
        , bindings[25] as Barrier?
        , bindings[24] as ImageButton?
        , bindings[23] as android.widget.TextView?
        , bindings[20] as android.widget.TextView?
        , bindings[19] as android.widget.TextView?
        , bindings[27] as ConstraintLayout?
        , bindings[43] as ConstraintLayout?
        , bindings[49] as ConstraintLayout?
        , bindings[28] as ConstraintLayout?
        , bindings[41] as androidx.constraintlayout.widget.Group?
        , bindings[53] as androidx.constraintlayout.widget.Group?
        , bindings[33] as android.view.View?
        , bindings[50] as android.view.View?
        , bindings[42] as androidx.constraintlayout.widget.ConstraintLayout?
        , bindings[52] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[51] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[17] as Guideline?
        , bindings[16] as Guideline?
        , bindings[30] as androidx.appcompat.widget.AppCompatImageButton?
        , bindings[37] as com.seldetra.components.views.badges.BadgesView?
        , bindings[15] as com.facebook.shimmer.ShimmerFrameLayout?
        , bindings[10] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[46] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[31] as com.google.android.material.button.MaterialButton?
        , bindings[32] as com.seldetra.components.button.ProgressButton?
        , bindings[12] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[48] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[8] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[7] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[40] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[6] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[39] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[5] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[38] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[11] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[47] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[3] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[35] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[2] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[34] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[1] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[9] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[45] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[26] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[44] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[29] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[4] as android.widget.TextView?
        , bindings[36] as androidx.appcompat.widget.AppCompatTextView?
        , bindings[21] as android.widget.TextView?
) {
        // Set to -1 so every bit counts as pending until invalidateAll in init replaces it with
        // 0x20, which lies in all four masks of executeBindings.
        var mDirtyFlags: Long = -1
        val scrollView: androidx.core.widget.NestedScrollView
        val recyclerView: androidx.recyclerview.widget.RecyclerView

        // Only this mask decides the answer, since there is no included binding to ask.
        override fun hasPendingBindings(): Boolean {
                synchronized(this) {
                        if (mDirtyFlags != 0L) {
                                return true
                        }
                }
                return false
        }

        // 0x20 appears in 0x22, 0x24, 0x28 and 0x31, so the next pass rewrites every bound view.
        override fun invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x20L
                }
                requestRebind()
        }

        @Suppress("LocalVariableName")
        public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
                when (localFieldId) {
                        0 -> return onChangePolicyViewModelLoadingVisibility(`object` as androidx.databinding.ObservableInt?, fieldId)
                }
                return false
        }
        @Suppress("LocalVariableName")
        private fun onChangePolicyViewModelLoadingVisibility(PolicyViewModelLoadingVisibility: androidx.databinding.ObservableInt?, fieldId: Int): Boolean {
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
        // Ids 56, 78, 183 and 185 match those notified by setCoverage, setPlan, setPolicy and
        // setPolicyViewModel. false tells the caller that the variable is not used here.
        public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                when (variableId) {
                        56 -> {
                                setCoverage(variable as PlanDetails?)
                        }
                        78 -> {
                                setPlan(variable as DocumentsAdapter?)
                        }
                        183 -> {
                                setPolicy(variable as com.seldetra.entities.Policy?)
                        }
                        185 -> {
                                setPolicyViewModel(variable as com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel?)
                        }
                        else -> { return false }
                }
                return true
        }

        // Bit 0x2 triggers only the plan-label branch, mask 0x22.
        override fun setCoverage(Coverage: PlanDetails?) {
                this.mCoverage = Coverage
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(56)
                requestRebind()
        }
        // Bit 0x4 only swaps the recycler's adapter, mask 0x24.
        override fun setPlan(Plan: DocumentsAdapter?) {
                this.mPlan = Plan
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(78)
                requestRebind()
        }
        // Bit 0x8 rebuilds all eleven policy and vehicle texts, mask 0x28.
        override fun setPolicy(Policy: com.seldetra.entities.Policy?) {
                this.mPolicy = Policy
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(183)
                requestRebind()
        }
        // Bit 0x10 meets only the 0x31 mask. The new view model's loadingVisibility is registered
        // and read, and the policy texts stay untouched.
        override fun setPolicyViewModel(PolicyViewModel: com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel?) {
                this.mPolicyViewModel = PolicyViewModel
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(185)
                requestRebind()
        }

        // Copying and clearing the mask under the lock lets a setter called during this pass queue
        // a fresh rebind instead of having its bit wiped.
        override fun executeBindings() {
                var dirtyFlags: Long
                synchronized(this) {
                        dirtyFlags = mDirtyFlags
                        mDirtyFlags = 0
                }
                // The four inputs are read once into locals, so a setter that runs mid-pass
                // affects only the next pass.
                val planDetails = this.mCoverage
                val documentsAdapter = this.mPlan
                val policy = this.mPolicy
                val viewModel = this.mPolicyViewModel
                val planDirty = dirtyFlags and 0x22L
                var planName: String? = null
                // With no coverage the label stays null, which clears txtDescriptionEmail at the
                // end.
                if (planDirty != 0L && planDetails != null) {
                        planName = planDetails.planLabel
                }
                val adapterDirty = dirtyFlags and 0x24L
                val policyDirty = dirtyFlags and 0x28L
                var vehicleDescription: String? = null
                var vehicleMotor: String? = null
                var vehicleTitle: String? = null
                var vehicleCase: String? = null
                var vehiclePlate: String? = null
                var policyValidity: String? = null
                var policyInsuredName: String? = null
                var policyNumber: String? = null
                var policyIntermediary: String? = null
                var policyFuel: String? = null
                var policyManager: String? = null
                // If the policy is null, all eleven strings stay null and their views are emptied.
                // If the policy has no vehicle, the six policy fields are shown and the five
                // vehicle texts are cleared.
                if (policyDirty != 0L) {
                        var vehicle: Vehicle? = null
                        if (policy != null) {
                                policyValidity = policy.date
                                policyInsuredName = policy.joinInsuredNames()
                                policyNumber = policy.number
                                policyIntermediary = policy.intermidiary
                                vehicle = policy.vehicle
                                policyFuel = policy.policyId
                                policyManager = policy.getManagerName()
                        }
                        if (vehicle != null) {
                                // Brand and model are lowercased and then capitalized with the
                                // default locale. For example, brand "TOYOTA", model "COROLLA" and
                                // year 2020 give "Toyota Corolla, 2020".
                                val brand = vehicle.brand.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                                val model = vehicle.model.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                                vehicleDescription = brand + " " + model + ", " + vehicle.year
                                vehicleMotor = vehicle.motor
                                vehicleCase = vehicle.case
                                // without a plate the title falls back to brand and model
                                val builder: StringBuilder
                                val titleEnd: String
                                // Plate "ABC123" gives the title "Placa ABC123". With an empty
                                // plate the title joins brand and model as stored, without the
                                // recasing used for the description, for example "TOYOTA COROLLA".
                                if (vehicle.plate.length == 0) {
                                        builder = StringBuilder()
                                        builder.append(vehicle.brand)
                                        builder.append(' ')
                                        titleEnd = vehicle.model
                                }
                                else {
                                        builder = StringBuilder()
                                        builder.append("Placa ")
                                        titleEnd = vehicle.plate
                                }
                                vehicleTitle = builder.append(titleEnd).toString()
                                // An empty plate is shown as "-" in its own field, independent of
                                // the title fallback above.
                                vehiclePlate = if (vehicle.plate.length == 0) "-" else vehicle.plate
                        }
                }
                // The visibility value is computed and applied only for bits 0x1, 0x10 or 0x20.
                val visibilityDirty = dirtyFlags and 0x31L
                var promoVisibility = 0
                if (visibilityDirty != 0L) {
                        // Read again on every 0x31 pass so a swapped view model moves registration
                        // slot 0 to its own field. Passing null drops the old registration.
                        val viewModelLoadingVisibility = if (viewModel != null) viewModel.loadingVisibility else null
                        updateRegistration(0, viewModelLoadingVisibility)
                        // promoVisibility starts at 0, which equals View.VISIBLE, so with no view
                        // model or no field the view is shown. Otherwise the field's int goes
                        // straight to setVisibility and must hold one of View's visibility
                        // constants.
                        if (viewModelLoadingVisibility != null) {
                                promoVisibility = viewModelLoadingVisibility.get()
                        }
                }
                if (visibilityDirty != 0L) {
                        this.SelectResId.setVisibility(promoVisibility)
                }
                if (adapterDirty != 0L) {
                        // A null adapter detaches the list from recyclerView.
                        this.recyclerView.adapter = documentsAdapter
                }
                if (policyDirty != 0L) {
                        // Values map to views as written here: lender shows the vehicle case,
                        // nameCity the policyId, txtRealPlateNumber the vehicle title,
                        // txtmaxpriceexample1 the plate and vehicle the policy date.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lender, vehicleCase)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCity, policyFuel)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceCutoff, vehicleDescription)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceWithDiscount, policyInsuredName)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderChildMessage, policyIntermediary)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusPolicy, policyManager)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termCoverage2, vehicleMotor)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCondition, policyNumber)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRealPlateNumber, vehicleTitle)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtmaxpriceexample1, vehiclePlate)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicle, policyValidity)
                }
                if (planDirty != 0L) {
                        // This is the only view that depends on coverage.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionEmail, planName)
                }
        }
        companion object {
                /**
                 * Views that have an id but no bound expression are mapped to slots 16 to 53.
                 * Slots 0 to 15 and slot 32 are not listed here.
                 */
                val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray().apply {
                        put(R.id.policyGuideStart, 16)
                        put(R.id.policyGuideEnd, 17)
                        put(R.id.cardRenew, 18)
                        put(R.id.lblRenewTitle, 19)
                        put(R.id.lblRenewBody, 20)
                        put(R.id.tvRenew, 21)
                        put(R.id.cardJustRenewed, 22)
                        put(R.id.lblJustRenewedTitle, 23)
                        put(R.id.ivCloseCardRenewed, 24)
                        put(R.id.cardsRenewal, 25)
                        put(R.id.policy_text_title, 26)
                        put(R.id.policy_card_insured, 27)
                        put(R.id.policyConstraintContainerVehicular, 28)
                        put(R.id.policyTextTitleVehicle, 29)
                        put(R.id.policyImageCar, 30)
                        put(R.id.policyTextDownload, 31)
                        put(R.id.policyDividerPlate, 33)
                        put(R.id.policy_text_plan_title, 34)
                        put(R.id.policyTextNumberTitle, 35)
                        put(R.id.policy_text_validity_title, 36)
                        put(R.id.policy_insurance_time, 37)
                        put(R.id.policy_text_manager_title, 38)
                        put(R.id.policy_text_intermediary_title, 39)
                        put(R.id.policy_text_insured_title, 40)
                        put(R.id.policyContainerHeader, 41)
                        put(R.id.policy_documents, 42)
                        put(R.id.policyConstraintContainerDetailVehicle, 43)
                        put(R.id.policyTextTitleDetailVehicle, 44)
                        put(R.id.policyTextPlateName, 45)
                        put(R.id.policyTextCaseName, 46)
                        put(R.id.policyTextMotorName, 47)
                        put(R.id.policyTextGasName, 48)
                        put(R.id.policyConstraintContainerDocuments, 49)
                        put(R.id.policyDividerPolicy, 50)
                        put(R.id.policy_documents_title, 51)
                        put(R.id.policy_documents_description, 52)
                        put(R.id.policyContent, 53)
                }
        }
        // Clears the mapping tags on the bound views, stores this binding on root and schedules
        // the first full pass. scrollView and recyclerView take slots 0 and 14, the two slots the
        // superclass does not take.
        init {
                this.SelectResId.tag = null
                this.scrollView = (bindings[0] as androidx.core.widget.NestedScrollView).apply {
                        tag = null
                }
                this.recyclerView = (bindings[14] as androidx.recyclerview.widget.RecyclerView).apply {
                        tag = null
                }
                this.idTop.tag = null
                this.lender.tag = null
                this.nameCity.tag = null
                this.priceCutoff.tag = null
                this.priceWithDiscount.tag = null
                this.reminderChildMessage.tag = null
                this.statusPolicy.tag = null
                this.termCoverage2.tag = null
                this.txtCondition.tag = null
                this.txtDescriptionEmail.tag = null
                this.txtRealPlateNumber.tag = null
                this.txtmaxpriceexample1.tag = null
                this.vehicle.tag = null
                root.setTag(R.id.dataBinding, this)
                invalidateAll()
        }

        // mapBindings walks root into a 54-slot array with no included layouts, using the id table
        // above.
        constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, PolicyFragmentBinding.Companion.sViewsWithIds))
        /* flag mapping
            flag 0 (0x1L): policyViewModel.loadingVisibility
            flag 1 (0x2L): coverage
            flag 2 (0x4L): plan
            flag 3 (0x8L): policy
            flag 4 (0x10L): policyViewModel
            flag 5 (0x20L): null
        flag mapping end*/
}
