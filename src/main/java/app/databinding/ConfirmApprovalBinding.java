/*
 * Fills three text views of an approval layout from a Budget: the user email, a days_to_repair
 * string built from the planning days, and the formatted total amount. setBudget stores the
 * budget, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the monitor, reads the budget once and writes
 * the views only if either bit was set. setVariable routes variable id 35 to setBudget, the same
 * id that notifyPropertyChanged reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ConfirmApprovalBinding extends BudgetBinding {
  /**
   * Slots start at 4 because slots 0–3 are filled without an ID entry here. The array has 13 slots
   * in all, matching the count passed to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.confirmApprovalImage, 4);
    sViewsWithIds.put(R.id.confirmApprovalTitle, 5);
    sViewsWithIds.put(R.id.confirmApprovalDescription, 6);
    sViewsWithIds.put(R.id.confirmApprovalData, 7);
    sViewsWithIds.put(R.id.confirmApprovalDataTitle, 8);
    sViewsWithIds.put(R.id.confirmApprovalTotalAmountTitle, 9);
    sViewsWithIds.put(R.id.confirmApprovalEstimateTimeTitle, 10);
    sViewsWithIds.put(R.id.confirmApprovalEmailTitle, 11);
    sViewsWithIds.put(R.id.confirmApprovalUnderstand, 12);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the budget changed and bit 0x2 means a full invalidation. The constructor's
   * invalidateAll call replaces the initial all-ones value with 0x2.
   */
  public long dirtyFlags = -1L;

  public ConfirmApprovalBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ConfirmApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        );
    this.row1Label.setTag(null);
    this.row2Value.setTag(null);
    this.totalPriceText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 35 is handled. Any other id returns false, so the caller learns this binding has no
    // such variable.
    if (35 == variableId) {
      setBudget((com.seldetra.entities.Budget) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBudget(@Nullable com.seldetra.entities.Budget Budget) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // budget. For example, after construction dirtyFlags is 0x2, and setBudget makes it 0x3.
    this.budget = Budget;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setBudget call arriving while the views
    // are being written therefore sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String budgetPlanningDays = null;
    java.lang.String daysToRepairText = null;
    java.lang.String budgetUserEmail = null;
    java.lang.String budgetFormatTotalAmount = null;
    com.seldetra.entities.Budget budget = this.budget;

    // Mask 0x3 covers both the budget bit and the invalidate bit. With a null budget the three
    // strings stay null, and row2Value still receives days_to_repair formatted with a null
    // argument.
    if ((dirtyFlags & 0x3L) != 0) {



                if (budget != null) {
                    // read budget.planningDays
                    budgetPlanningDays = budget.getPlanningDays();
                    // read budget.userEmail
                    budgetUserEmail = budget.getUserEmail();
                    // read budget.formatTotalAmount
                    budgetFormatTotalAmount = budget.formatTotalAmount();
                }


        // read valueText.getResources().getString(R.string.days_to_repair, budget.planningDays)
        daysToRepairText = row2Value.getResources().getString(R.string.days_to_repair, budgetPlanningDays);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row1Label, budgetUserEmail);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.row2Value, daysToRepairText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, budgetFormatTotalAmount);
    }
  }
}
