/*
 * Binds the payment congratulations layout to its views without binding any data. The public
 * constructor has mapBindings walk the root once and fill a 14-slot array: congratsViewIds places
 * slots 2 to 13, and slots 0 and 1, which that table does not cover, are read as the two container
 * layouts. The private constructor passes the slotted views to the base class, clears the
 * container tags, tags the root with this binding and marks it dirty. The dirty flag is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import app.databinding2.PcFrameBinding;

public class PaymentCongratsBinding extends PaymentCongratsBindingBase {
  /**
   * Maps each view id to its slot in the bindings array; every slot must stay below 14, the size
   * given to mapBindings.
   */
  public static final SparseIntArray congratsViewIds = new SparseIntArray();

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before
   * construction ends.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout congratsContainer;

  public final ConstraintLayout headerContainer;

  static {
    // Slot 2 is the included header, which the constructor wraps with PcFrameBinding, or passes
    // null when no such view is found.
    congratsViewIds.put(R.id.contentHeader, 2);
    congratsViewIds.put(R.id.congratsTitle, 3);
    congratsViewIds.put(R.id.congratsDescription, 4);
    congratsViewIds.put(R.id.pcCardContainerConstancy, 5);
    congratsViewIds.put(R.id.pcTextConstancyTitle, 6);
    congratsViewIds.put(R.id.pcContent, 7);
    congratsViewIds.put(R.id.congratsProductName, 8);
    congratsViewIds.put(R.id.congratsProduct, 9);
    congratsViewIds.put(R.id.congratsPolicyTitle, 10);
    congratsViewIds.put(R.id.congratsPolicyNumber, 11);
    congratsViewIds.put(R.id.congratsCardNumber, 12);
    congratsViewIds.put(R.id.goBackPayMethod, 13);
  }

  public PaymentCongratsBinding(DataBindingComponent bindingComponent, View root) {
    // 14 covers slots 0 through 13: the two containers plus the twelve ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, congratsViewIds));
  }

  private PaymentCongratsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast follows the slot table, e.g. goBackPayMethod in slot 13 becomes the
    // ProgressButton; a view of another type fails here with ClassCastException.
    super(bindingComponent, root, 0, (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[3], (bindings[2] != null) ? PcFrameBinding.bind((View)bindings[2]) : null, (ProgressButton)bindings[13], (MaterialCardView)bindings[5], (LinearLayout)bindings[7], (AppCompatTextView)bindings[6]);
    this.headerContainer = (ConstraintLayout)bindings[0];
    this.headerContainer.setTag(null);
    this.congratsContainer = (ConstraintLayout)bindings[1];
    this.congratsContainer.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from the root
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views depend on data, so running the bindings only marks them clean.
      this.dirtyFlags = 0L;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the single pending bit; hasPendingBindings reports it until executeBindings clears it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing the value, so every variable is reported as
    // handled.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }
}
