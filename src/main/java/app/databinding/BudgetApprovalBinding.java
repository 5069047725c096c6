/*
 * Binds the budget approval screen. The setters store a Budget, BudgetViewModel or
 * SpecialistAdapter, set a dirty bit under the object lock and request a rebind. Later,
 * executeBindings() takes and clears all bits in one step and pushes values only to the views
 * whose masks match. The view model's four observables are registered as local fields 0, 1, 2 and
 * 4, so their changes come back through onFieldChange() as further dirty bits. The included
 * toolbar is a child binding: invalidation, pending checks and execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.Budget;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel;
import app.approval.listeners.SpecialistAdapter;

/**
 * Binds a Budget, a BudgetViewModel and a SpecialistAdapter to the approval layout. Each change
 * sets a bit in mDirtyFlags. executeBindings() reads and clears the bits, then updates only the views whose mask
 * matches. Bits: 0x1 approval enabled, 0x2 error visibility, 0x4 loading visibility, 0x8 toolbar,
 * 0x10 content visibility, 0x20 option, 0x40 view model, 0x80 budget, 0x100 full refresh from invalidateAll().
 */
public class BudgetApprovalBinding extends BudgetDetailBinding  {

    /**
     * 29 is the layout's total slot count, the same size later passed to mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(29);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * These bound views have no field in the superclass: mboundView1, mboundView10 and mboundView7
     * receive visibilities, mboundView3 the vehicle brand text, and mboundView0 is the root.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final TextView mboundView3;
    public final ProgressBar mboundView7;
    public final ShimmerFrameLayout mboundView10;
    /**
     * Setters, field listeners, invalidateAll() and executeBindings() all touch this inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        // The toolbar_detail layout is included under the root at index 0, and its binding lands
        // in slot 11, which the constructor casts to CloseHeaderBinding.
        INCLUDES.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{11},
                new int[]{R.layout.toolbar_detail});
        // Slots 12 to 28 are found by view id through this map; slots 0 to 11 are not in it.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.approvalHeader, 12);
        VIEWS_WITH_IDS.put(R.id.approvalTitle, 13);
        VIEWS_WITH_IDS.put(R.id.approvalDescription, 14);
        VIEWS_WITH_IDS.put(R.id.approvalCardPlate, 15);
        VIEWS_WITH_IDS.put(R.id.approvalVehicleIcon, 16);
        VIEWS_WITH_IDS.put(R.id.approvalVehicleTitle, 17);
        VIEWS_WITH_IDS.put(R.id.approvalRepairTitle, 18);
        VIEWS_WITH_IDS.put(R.id.approvalAmountContainer, 19);
        VIEWS_WITH_IDS.put(R.id.approvalAmountTitle, 20);
        VIEWS_WITH_IDS.put(R.id.approvalSummary, 21);
        VIEWS_WITH_IDS.put(R.id.approvalDivider, 22);
        VIEWS_WITH_IDS.put(R.id.approvalTime, 23);
        VIEWS_WITH_IDS.put(R.id.approvalDownloadBudget, 24);
        VIEWS_WITH_IDS.put(R.id.approvalDividerConsiderations, 25);
        VIEWS_WITH_IDS.put(R.id.approvalConsiderations, 26);
        VIEWS_WITH_IDS.put(R.id.approvalObservationsIcon, 27);
        VIEWS_WITH_IDS.put(R.id.approvalObservations, 28);
    }

    /**
     * mapBindings() walks the root and fills a 29-slot array with the views and the included
     * binding; the private constructor then hands them out.
     */
    public BudgetApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each cast throws ClassCastException if the layout places a different view type in that slot.
     */
    private BudgetApprovalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, matching the cases in onFieldChange().
        // Arguments are positional, so each bindings index must land in the matching superclass
        // parameter.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[4]
                , (CardView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatButton) bindings[6]
                , (CardView) bindings[15]
                , (AppCompatTextView) bindings[26]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (View) bindings[22]
                , (View) bindings[25]
                , (AppCompatTextView) bindings[24]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[28]
                , (AppCompatImageView) bindings[27]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[18]
                , (AppCompatButton) bindings[21]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (CloseHeaderBinding) bindings[11]
                , (AppCompatImageView) bindings[16]
                , (TextView) bindings[17]
        );
        // All bits stay set until invalidateAll() below replaces them with 0x100.
        this.mDirtyFlags = -1L;
        // The tags on bound views only served to locate them during mapping, so they are reset to
        // null once the references are held.
        this.amountInitial.setTag((Object) null);
        this.avisoButton.setTag((Object) null);
        this.budgetInitial.setTag((Object) null);
        this.itemCount.setTag((Object) null);
        this.listBudgets.setTag((Object) null);
        this.txtreceivedtime.setTag((Object) null);
        // The toolbar slot may be empty, so it is attached as a child binding only when present.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (ShimmerFrameLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag((Object) null);
        // Stores this binding on the root view so it can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones placeholder with 0x100, invalidates the toolbar too and schedules
        // the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those each setter sends to notifyPropertyChanged(): 53 for option, 35 for
        // budget, 36 for the view model. An unknown id returns false and changes nothing; a wrong
        // object type throws ClassCastException.
        boolean variableSet = true;
        if (53 == variableId) {
            this.setOption((SpecialistAdapter) variable);
        } else if (35 == variableId) {
            this.setBudget((Budget) variable);
        } else if (36 == variableId) {
            this.setBudgetViewModel((BudgetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBudget(Budget budget) {
        this.mBudget = budget;
        // The bit is set under the same lock executeBindings() uses to read and clear the flags, so a concurrent
        // set lands either in the current pass or the next one.
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Property listeners hear of the new budget right away, while requestRebind() defers the
        // view updates to executeBindings().
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public void setBudgetViewModel(BudgetViewModel budgetViewModel) {
        // Bit 0x40 is in all four observable masks, so a new view model makes the next pass
        // re-fetch and re-register each observable against the new model.
        this.mBudgetViewModel = budgetViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public void setOption(SpecialistAdapter option) {
        // Bit 0x20 appears only in mask 0x120, so a new adapter touches only listBudgets.
        this.mOption = option;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken. A value set during the pass is therefore
        // applied now, and its late bit still triggers one more pass.
        SpecialistAdapter option = this.mOption;
        BudgetViewModel budgetViewModel = this.mBudgetViewModel;
        Budget budget = this.mBudget;

        String budgetAmount = null;
        String budgetContactText = null;
        String budgetPlateText = null;
        String budgetDaysText = null;
        String budgetBrandVehicle = null;
        // A default is used only where the same mask also gates the view write. A pass with only
        // 0x80 set neither reads nor writes any visibility.
        boolean approvalEnabled = false;
        int errorVisibility = 0;
        int loadingVisibility = 0;
        int contentVisibility = 0;

        // 0x157 is the union of the four observable masks 0x141, 0x142, 0x144 and 0x150. When only
        // the budget or option bit is set, this block is skipped.
        if (((0x157L & dirtyFlags) != 0)) {
            // For example, setBudgetViewModel() sets 0x40, and 0x40 & 0x141 = 0x40, so the
            // approval observable is re-read. A change in that observable alone sets 0x1 and
            // passes the same test.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean approvalEnabledObservable = budgetViewModel != null ? budgetViewModel.getApprovalEnableObserver() : null;
                // Moves the listener in local slot 0 from the old observable to the current one.
                // With a null view model the observable is null and approvalEnabled stays false.
                this.updateRegistration(0, approvalEnabledObservable);
                if (approvalEnabledObservable != null) {
                    approvalEnabled = approvalEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableInt errorVisibilityObservable = budgetViewModel != null ? budgetViewModel.getErrorVisibility() : null;
                // Slot 1 routes later changes to onChangeViewModelErrorVisibility(). With no view
                // model the value stays 0, which is View.VISIBLE, and the same holds for loading
                // and content.
                this.updateRegistration(1, errorVisibilityObservable);
                if (errorVisibilityObservable != null) {
                    errorVisibility = errorVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableInt loadingVisibilityObservable = budgetViewModel != null ? budgetViewModel.getLoadingVisibility() : null;
                this.updateRegistration(2, loadingVisibilityObservable);
                if (loadingVisibilityObservable != null) {
                    loadingVisibility = loadingVisibilityObservable.get();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableInt contentVisibilityObservable = budgetViewModel != null ? budgetViewModel.getContentVisibility() : null;
                // Slot 4 is used here because slot 3 is taken by the toolbar case in
                // onFieldChange().
                this.updateRegistration(4, contentVisibilityObservable);
                if (contentVisibilityObservable != null) {
                    contentVisibility = contentVisibilityObservable.get();
                }
            }
        }
        // Runs for a new budget (0x80) or a full refresh (0x100).
        if (((dirtyFlags & 0x180L) != 0)) {
            String budgetPlateNumber = null;
            String budgetPlanningDays = null;
            String budgetWorkshopName = null;
            if (budget != null) {
                budgetAmount = budget.formatTotalAmount();
                String plateNumber = budget.getPlateNumber();
                // Needs a non-null plate of at least three characters; a shorter one makes
                // getChars() throw IndexOutOfBoundsException.
                int length = plateNumber.length();
                // the plate is shown with a dash after its first three characters
                char[] plateChars = new char[length + 1];
                // For example, "ABC123" has length 6, so the array holds 7 chars: "ABC" at 0 to 2,
                // '-' at 3 and "123" at 4 to 6, giving "ABC-123".
                plateNumber.getChars(0, 3, plateChars, 0);
                plateChars[3] = '-';
                plateNumber.getChars(3, length, plateChars, 4);
                budgetPlateNumber = new String(plateChars);
                budgetPlanningDays = budget.getPlanningDays();
                budgetWorkshopName = budget.getWorkshopName();
                budgetBrandVehicle = budget.getBrandVehicle();
            }
            // These three strings are formatted even when budget is null, using null arguments,
            // while the amount and brand stay null.
            budgetPlateText = this.itemCount.getResources().getString(R.string.vehicle_plate_dynamic, budgetPlateNumber);
            budgetDaysText = this.txtreceivedtime.getResources().getString(R.string.days_to_repair, budgetPlanningDays);
            budgetContactText = this.budgetInitial.getResources().getString(R.string.contact_with_workshop_or_seldetra, budgetWorkshopName);
        }
        // Uses the same mask as the block above, so the texts are written only in a pass that
        // recomputed them.
        if (((dirtyFlags & 0x180L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInitial, budgetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.budgetInitial, budgetContactText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, budgetPlateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtreceivedtime, budgetDaysText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, budgetBrandVehicle);
        }
        if (((dirtyFlags & 0x141L) != 0)) {
            // Mask 0x141 matches a new view model, a change in its approval observable, or a full
            // refresh.
            this.avisoButton.setEnabled(approvalEnabled);
        }
        if (((0x120L & dirtyFlags) != 0)) {
            // A null option sets a null adapter on listBudgets.
            this.listBudgets.setAdapter(option);
        }
        if (((dirtyFlags & 0x142L) != 0)) {
            // Each visibility value goes straight to setVisibility(): error to mboundView1,
            // content to mboundView10 and loading to mboundView7.
            this.mboundView1.setVisibility(errorVisibility);
        }
        if (((0x150L & dirtyFlags) != 0)) {
            this.mboundView10.setVisibility(contentVisibility);
        }
        if (((dirtyFlags & 0x144L) != 0)) {
            this.mboundView7.setVisibility(loadingVisibility);
        }
        // Runs the included toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or the included toolbar still has
        // pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending bits are replaced by 0x100, which every
            // mask contains, so that bit alone refreshes every view.
            mDirtyFlags = 0x100L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration(); any slot without a case returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelApprovalEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbar((CloseHeaderBinding) object, fieldId);
            case 4:
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true. Any other field id sets
     * nothing and returns false; the handlers below follow the same rule for their own bits.
     */
    private boolean onChangeViewModelApprovalEnabled(ObservableBoolean ViewModelApprovalEnabled, int fieldId) {
        if (fieldId == com.seldetra.seldetra_belrodex.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == com.seldetra.seldetra_belrodex.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == com.seldetra.seldetra_belrodex.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(CloseHeaderBinding Toolbar, int fieldId) {
        if (fieldId == com.seldetra.seldetra_belrodex.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == com.seldetra.seldetra_belrodex.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
