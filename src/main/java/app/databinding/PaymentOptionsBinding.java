/*
 * Binds the payment options screen: it finds 37 views once, hands 36 of them to the parent form
 * binding and keeps only the root scroll view itself. No variables are bound: setVariable stores
 * nothing, onFieldChange reports no change and executeBindings only clears pendingFlags. The flags
 * still drive the base class's rebind cycle, with hasPendingBindings true from construction until
 * the first executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class PaymentOptionsBinding extends FormDetailBinding {
  /**
   * Maps each child view id to its slot in the mapBindings array, covering slots 1 to 36; slot 0
   * has no entry and is the root.
   */
  public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
  /**
   * -1 marks everything pending until the constructor's invalidateAll narrows it to bit 1.
   */
  public long pendingFlags = -1;
  public final NestedScrollView scrollView;

  static {
    VIEW_ID_INDICES.put(R.id.cardDuesPayment, 1);
    VIEW_ID_INDICES.put(R.id.amountTotal, 2);
    VIEW_ID_INDICES.put(R.id.mountSlack, 3);
    VIEW_ID_INDICES.put(R.id.amountForPay, 4);
    VIEW_ID_INDICES.put(R.id.lineDivider, 5);
    VIEW_ID_INDICES.put(R.id.optionsDeleteUpdate, 6);
    VIEW_ID_INDICES.put(R.id.dividerVertical, 7);
    VIEW_ID_INDICES.put(R.id.dues, 8);
    VIEW_ID_INDICES.put(R.id.addDues, 9);
    VIEW_ID_INDICES.put(R.id.stepperCounter, 10);
    VIEW_ID_INDICES.put(R.id.stepperCounter1, 11);
    VIEW_ID_INDICES.put(R.id.stepperCounter2, 12);
    VIEW_ID_INDICES.put(R.id.amountPerDues, 13);
    VIEW_ID_INDICES.put(R.id.amountPerDue, 14);
    VIEW_ID_INDICES.put(R.id.amountPerFee, 15);
    VIEW_ID_INDICES.put(R.id.considerations, 16);
    VIEW_ID_INDICES.put(R.id.recyclerConsiderations, 17);
    VIEW_ID_INDICES.put(R.id.container2, 18);
    VIEW_ID_INDICES.put(R.id.dot, 19);
    VIEW_ID_INDICES.put(R.id.description, 20);
    VIEW_ID_INDICES.put(R.id.description2, 21);
    VIEW_ID_INDICES.put(R.id.container3, 22);
    VIEW_ID_INDICES.put(R.id.dot2, 23);
    VIEW_ID_INDICES.put(R.id.description4, 24);
    VIEW_ID_INDICES.put(R.id.description3, 25);
    VIEW_ID_INDICES.put(R.id.container4, 26);
    VIEW_ID_INDICES.put(R.id.dot4, 27);
    VIEW_ID_INDICES.put(R.id.description5, 28);
    VIEW_ID_INDICES.put(R.id.description6, 29);
    VIEW_ID_INDICES.put(R.id.emailContact, 30);
    VIEW_ID_INDICES.put(R.id.descriptionMailContact, 31);
    VIEW_ID_INDICES.put(R.id.descriptionMailContact2, 32);
    VIEW_ID_INDICES.put(R.id.emailContactEdit, 33);
    VIEW_ID_INDICES.put(R.id.termsCheckbok, 34);
    VIEW_ID_INDICES.put(R.id.termsAndConditionsText, 35);
    VIEW_ID_INDICES.put(R.id.buttonAccept, 36);
  }

  public PaymentOptionsBinding(DataBindingComponent dataBindingComponent, View view) {
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 37, null, VIEW_ID_INDICES));
  }

  private PaymentOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Slots go in the parent's argument order, not slot order: slot 9 comes first, buttonAccept at
    // slot 36 is cast to ProgressButton, cardDuesPayment at slot 1 to MaterialCardView, and
    // termsCheckbok at slot 34 ends the list as a check box. Each slot from 1 to 36 appears
    // exactly once.
    super(dataBindingComponent, view, 0, (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[14], (ConstraintLayout)bindings[13], (AppCompatTextView)bindings[15], (ConstraintLayout)bindings[2], (ProgressButton)bindings[36], (MaterialCardView)bindings[1], (AppCompatTextView)bindings[16], (ConstraintLayout)bindings[18], (ConstraintLayout)bindings[22], (ConstraintLayout)bindings[26], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[28], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[32], (View)bindings[7], (AppCompatImageView)bindings[19], (AppCompatImageView)bindings[23], (AppCompatImageView)bindings[27], (ConstraintLayout)bindings[8], (AppCompatTextView)bindings[30], (AppCompatTextView)bindings[33], (View)bindings[5], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[17], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[35], (AppCompatCheckBox)bindings[34]);
    // Slot 0 is the only view this class keeps; its tag is cleared, and the binding is stored on
    // the root view.
    scrollView = (NestedScrollView)bindings[0];
    scrollView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction, with flags at 1, until executeBindings resets them to 0.
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag used; requestRebind lets the base class schedule executeBindings.
      pendingFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    // Accepts every variable id without storing it.
    return true;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the lock is the whole bind step, since there are no variable values
    // to push into views.
    synchronized (this) {
      pendingFlags = 0L;
    }
  }
}
