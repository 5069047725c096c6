/*
 * Pushes a DataBeneficiary and an InvestmentAdapter into a beneficiary layout through the data
 * binding runtime. Each setter stores its value, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then reads and clears the bits in one locked step and writes
 * only to the views whose mask matches. Bit 1 marks the beneficiary, bit 2 the adapter and bit 4 a
 * full refresh. No observable is registered, so later changes inside a DataBeneficiary appear only
 * after another setter call or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.bravotia.DataBeneficiary;
import com.seldetra.seldetra_belrodex.R;

import app.insurance.lifeflex.investment.InvestmentAdapter;

public class BeneficiaryTabBinding extends BeneficiaryFormBinding {
  /**
   * Slots for views that have an id but no binding expression; mapBindings places each such view
   * at that index of the bindings array passed to the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctlContentTabBeneficiary, 7);
    sViewsWithIds.put(R.id.cardBeneficiary, 8);
    sViewsWithIds.put(R.id.imgBeneficiary, 9);
    sViewsWithIds.put(R.id.forget_password_image_icon, 10);
  }

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  // Bit flags of the bindings that still have to be executed.
  public long dirtyFlags;

  public BeneficiaryTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 11 is the array size: one more than the highest slot, 10.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private BeneficiaryTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 means no observable fields are tracked, so onFieldChange never has work to do.
      super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[6], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (UIEditCustomLayout) bindings[3], (AppCompatImageView) bindings[10], (AppCompatImageButton) bindings[9], (TextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
      this.dirtyFlags = -1;
      this.shimmerLayout.setTag(null);
      this.nameInput.setTag(null);
      NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
      this.scrollView = nestedScrollView;
      nestedScrollView.setTag(null);
      RecyclerView recyclerView = (RecyclerView) bindings[4];
      this.recyclerView = recyclerView;
      recyclerView.setTag(null);
      this.titleText.setTag(null);
      this.phoneText.setTag(null);
      this.emailText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 set above with bit 4 and schedules the first pass, so every view is filled
      // once even before any setter runs.
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Both ids match the ones the setters send through notifyPropertyChanged; false for any
      // other id tells the caller this layout has no such variable.
      if (72 == variableId) {
          setBeneficiary((DataBeneficiary) variable);
          return true;
      } if (7 != variableId) {
          return false;
      }
      setBeneficiaryForm((InvestmentAdapter) variable);
      return true;

  }

  @Override
  public void setBeneficiaryForm(InvestmentAdapter adapter) {
      this.mBeneficiaryForm = adapter;
      // The lock makes this update atomic with the read-and-clear in executeBindings, so a bit set
      // from another thread is either picked up by the running pass or kept for the next one.
      synchronized (this) {
          this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(7);
      super.requestRebind();
  }

  @Override
  public void setBeneficiary(DataBeneficiary beneficiary) {
      this.mBeneficiary = beneficiary;
      synchronized (this) {
          this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(72);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
      long flags;
      String name = null;
      String subTitle = null;
      String description = null;
      String title = null;
      synchronized (this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0L;
      }
      DataBeneficiary beneficiary = this.mBeneficiary;
      InvestmentAdapter adapter = this.mBeneficiaryForm;
      // Mask 5 is bit 1 or bit 4: a new beneficiary or a full refresh. For example, after
      // setBeneficiary alone flags is 1, so the text views update while the mask-6 check below
      // leaves the adapter as it is.
      long j = flags & 5;
      int flagSelectionVisibility = 0;
      boolean isFlagSelected = false;
      if (j != 0) {
          // With a null beneficiary the strings stay null and the flag stays false, so the texts
          // are cleared and nameInput is hidden.
          if (beneficiary != null) {
              name = beneficiary.getName();
              isFlagSelected = beneficiary.getFlagSelection();
              description = beneficiary.getDescription();
              title = beneficiary.getTitle();
              subTitle = beneficiary.getSubTitle();
          }
          if (j != 0) {
              flags |= isFlagSelected ? 16 : 8;
          }
          flagSelectionVisibility = isFlagSelected ? View.VISIBLE : View.GONE;
      }
      if ((flags & 5) != 0) {
          this.nameInput.setText(name);
          this.nameInput.setVisibility(flagSelectionVisibility);
          // The description goes into titleText, the subtitle into phoneText and the title into
          // emailText.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, subTitle);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, title);
      }
      if ((flags & 6) != 0) {
          this.recyclerView.setAdapter(adapter);
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return this.dirtyFlags != 0;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          // Bit 4 alone satisfies both mask 5 and mask 6, so the next pass rewrites every bound
          // view.
          this.dirtyFlags = 4;
      }
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
