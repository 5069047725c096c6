/*
 * Binds a budget summary layout to a Budget and a BudgetViewModel: the constructor maps the
 * inflated views into slots, the two setters store a variable and mark it dirty, and
 * executeBindings later turns the dirty bits into view updates. Budget amounts become
 * currency-prefixed strings written to ten text views, while the view model's two observables
 * drive the action button's enabled state and the progress bar's visibility. Observable changes
 * reach onFieldChange, which only sets dirty bits, so each update is applied on the next rebind
 * pass. The state shared between these paths is mDirtyFlags, read and written under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.seldetra.entities.Budget;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel;

import app.text.UiUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
public class BudgetSummaryBindingImpl extends BudgetSummaryBinding {
   /**
    * Maps view IDs to slots 13 through 22 of the binding array; slots 0 through 12 are the views
    * cast directly in the private constructor and are not looked up by ID here.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   // Dirty bits: 1 approval enabled, 2 loading visibility, 4 view model, 8 budget, 16 full rebind
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView savingText;
   public final ProgressBar progressBar;
   public final AppCompatTextView igvText;

   static {
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryToolbar, 13);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryToolbarTitle, 14);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryTitle, 15);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryCharges, 16);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryAmountToPay, 17);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summarySaving, 18);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryIconDownload, 19);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryMoreInformation, 20);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryDetailInformation, 21);
      viewIndices.put(com.seldetra.seldetra_belrodex.R.id.summaryDownloadPdf, 22);
   }

   public BudgetSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 23 sizes the array for slots 0 to 22, the highest index the private constructor reads.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndices));
   }

   private BudgetSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 gives the base class two observable slots, matching the local ids 0 and 1 used by
      // updateRegistration and onFieldChange; the views follow the superclass parameter order, not
      // slot order.
      super(bindingComponent, root, 2, (AppCompatTextView)bindings[17], (AppCompatButton)bindings[11], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[5], (TextView)bindings[21], (AppCompatTextView)bindings[6], (TextView)bindings[22], (AppCompatTextView)bindings[7], (AppCompatImageView)bindings[19], (TextView)bindings[20], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[18], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[15], (MaterialToolbar)bindings[13], (TextView)bindings[14], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[1]);
      // The all-ones value is replaced by invalidateAll at the end of the constructor, so the
      // first pass starts from the full-rebind bit alone.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // Tags are cleared on the root and on each view that executeBindings writes to, once the
      // view is held in a field.
      this.rootLayout.setTag((Object)null);
      this.savingText = (AppCompatTextView)bindings[10];
      this.savingText.setTag((Object)null);
      this.progressBar = (ProgressBar)bindings[12];
      this.progressBar.setTag((Object)null);
      this.igvText = (AppCompatTextView)bindings[8];
      this.igvText.setTag((Object)null);
      this.actionButton.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.vehicleText.setTag((Object)null);
      this.ownerText.setTag((Object)null);
      this.detailText.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.totalRepairView.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding so it can be recovered from the
      // inflated view.
      root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Sets the approval bit only for a whole-object change (BR._all); any other field id returns
    * false, telling the caller nothing needs rebinding.
    */
   private boolean onChangeBudgetViewModelApprovalEnabled(ObservableBoolean approvalEnabled, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Same rule as the approval handler, but for the loading-visibility observable and bit 2.
    */
   private boolean onChangeBudgetViewModelLoadingVisibility(ObservableInt loadingVisibility, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Takes and clears the dirty bits under the lock before reading anything, so a change arriving
    * mid-pass sets fresh bits and triggers another pass instead of being lost; the rest runs
    * without the lock on the snapshot.
    */
   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BudgetViewModel viewModel = this.mBudgetViewModel;
      Budget budgetValue = this.mBudget;
      int loadingVisibility = 0;
      boolean approvalEnabled = false;
      // 23 is 16|4|2|1: both observable lookups are skipped unless a full rebind, a new view
      // model, or a change in either observable is pending.
      if((dirtyFlags & 23L) != 0L) {
         if((dirtyFlags & 21L) != 0L) {
            // 21 is 16|4|1. A null view model yields a null field, updateRegistration with null
            // releases the listener in slot 0, and approvalEnabled stays false; for example a
            // swapped view model gives bits 4, and 4 & 21 = 4, so the listener moves to the new
            // model's field.
            ObservableBoolean approvalEnabledField = viewModel != null ? viewModel.getApprovalEnableObserver() : null;
            this.updateRegistration(0, approvalEnabledField);
            if(approvalEnabledField != null) {
               approvalEnabled = approvalEnabledField.get();
            }
         }

         if((dirtyFlags & 22L) != 0L) {
            // Same pattern in slot 1 with mask 22 (16|4|2); with no view model loadingVisibility
            // stays 0, which is View.VISIBLE, so the progress bar shows.
            ObservableInt loadingVisibilityField = viewModel != null ? viewModel.getLoadingVisibility() : null;
            this.updateRegistration(1, loadingVisibilityField);
            if(loadingVisibilityField != null) {
               loadingVisibility = loadingVisibilityField.get();
            }
         }
      }

      // 24 is 16|8: only a full rebind or a new Budget recomputes the strings; changes in the
      // observables alone leave the text views untouched.
      long budgetFlags = dirtyFlags & 24L;
      String totalRepairText = null;
      String formattedTotal = null;
      String deductibleText = null;
      String partyServicesText = null;
      String igvAmountText = null;
      String workforceText = null;
      String discountText = null;
      String sparePartsText = null;
      String igvLabel = null;
      String savingLabel = null;
      if(budgetFlags != 0L) {
         String igvPercent = null;
         String savingAmountText = null;
         // With a null budget every amount string stays null, and the two labels are still
         // formatted, with null arguments.
         if(budgetValue != null) {
            // Each amount is the currency symbol, a space, then the amount; a symbol of $ and an
            // amount of 150 give "$ 150".
            totalRepairText = budgetValue.getCurrencySymbol() + " " + budgetValue.getTotalRepairAmount();
            formattedTotal = budgetValue.formatTotalAmount();
            deductibleText = budgetValue.getCurrencySymbol() + " " + budgetValue.getDeductibleAmount();
            partyServicesText = budgetValue.getCurrencySymbol() + " " + budgetValue.getPartyServicesAmount();
            igvAmountText = budgetValue.getCurrencySymbol() + " " + budgetValue.getIgvAmount();
            workforceText = budgetValue.getCurrencySymbol() + " " + budgetValue.getWorkforceAmount();
            // Built from '(', the IGV value and '%)', and used as the argument of the igv_18
            // string resource.
            igvPercent = UiUtils.appendTwoStrings(UiUtils.builderOfChar('('), budgetValue.getIgvValue(), "%)");
            savingAmountText = budgetValue.getCurrencySymbol() + " " + budgetValue.getSavingAmount();
            // Only the discount carries a leading "- ", so a symbol of $ and a discount of 20 give
            // "- $ 20".
            discountText = UiUtils.builderOfString("- ").append(budgetValue.getCurrencySymbol()).append(' ').append(budgetValue.getDiscountAmount()).toString();
            sparePartsText = budgetValue.getCurrencySymbol() + " " + budgetValue.getSparePartsAmount();
         }

         // Resources come from the target views, so the labels are formatted with those views'
         // resources.
         igvLabel = this.igvText.getResources().getString(com.seldetra.seldetra_belrodex.R.string.igv_18, igvPercent);
         savingLabel = this.savingText.getResources().getString(com.seldetra.seldetra_belrodex.R.string.you_are_saving, savingAmountText);
      }

      // The view each amount goes to follows the code, not the field names: priceText gets the
      // deductible, dateText the discount, statusText the IGV amount, vehicleText party services,
      // ownerText spare parts, detailText the formatted total, footerText the total repair and
      // totalRepairView the workforce amount.
      if(budgetFlags != 0L) {
         TextViewBindingAdapter.setText(this.savingText, savingLabel);
         TextViewBindingAdapter.setText(this.igvText, igvLabel);
         TextViewBindingAdapter.setText(this.priceText, deductibleText);
         TextViewBindingAdapter.setText(this.dateText, discountText);
         TextViewBindingAdapter.setText(this.statusText, igvAmountText);
         TextViewBindingAdapter.setText(this.vehicleText, partyServicesText);
         TextViewBindingAdapter.setText(this.ownerText, sparePartsText);
         TextViewBindingAdapter.setText(this.detailText, formattedTotal);
         TextViewBindingAdapter.setText(this.footerText, totalRepairText);
         TextViewBindingAdapter.setText(this.totalRepairView, workforceText);
      }

      if((dirtyFlags & 22L) != 0L) {
         // Written only when a bit in 22 is set, so a budget-only change (bit 8) never touches the
         // progress bar.
         this.progressBar.setVisibility(loadingVisibility);
      }

      if((dirtyFlags & 21L) != 0L) {
         this.actionButton.setEnabled(approvalEnabled);
      }
   }

   /**
    * True while any dirty bit is set, including the full-rebind bit queued by invalidateAll.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Assigns 16 rather than OR-ing it in, since 16 alone selects every branch of executeBindings
    * through masks 21, 22 and 24.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   /**
    * Routes by the local slot given to updateRegistration: 0 is the approval observable, 1 the
    * loading visibility, and any other slot returns false.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if(localFieldId != 0) {
         return localFieldId != 1?false:this.onChangeBudgetViewModelLoadingVisibility((ObservableInt)object, fieldId);
      } else {
         return this.onChangeBudgetViewModelApprovalEnabled((ObservableBoolean)object, fieldId);
      }
   }

   /**
    * Id 36 sets the view model and 35 the budget, the same ids each setter passes to
    * notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
    * ClassCastException at the cast.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      if(36 == variableId) {
         this.setBudgetViewModel((BudgetViewModel)variable);
      } else {
         if(35 != variableId) {
            return false;
         }

         this.setBudget((Budget)variable);
      }

      return true;
   }

   /**
    * Stores the budget before setting bit 8 so the pass that sees the bit reads the new value; the
    * budget is read once per pass and not observed, so later changes inside the same object show
    * only after another setBudget or invalidateAll.
    */
   @Override
   public void setBudget(Budget budget) {
      this.mBudget = budget;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(35);
      this.requestRebind();
   }

   /**
    * Bit 4 re-runs both observable lookups and moves the listeners to the new model's fields; the
    * budget strings are not recomputed.
    */
   @Override
   public void setBudgetViewModel(BudgetViewModel budgetViewModel) {
      this.mBudgetViewModel = budgetViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(36);
      this.requestRebind();
   }
}
