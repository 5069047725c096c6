/*
 * Shows one TicketsLife row in three text views: an amount with a smaller decimal part, a
 * description and a date; the views found by id are left untouched. setVariable with id 268 stores
 * the ticket, raises bit 1, notifies and asks for a rebind, and invalidateAll sets bit 2.
 * executeBindings copies and clears the bits under the instance lock, and either bit rebuilds all
 * three texts from the current ticket.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.ixvonex.TicketsLife;
import com.seldetra.seldetra_belrodex.R;
import kotlin.text.StringsKt;

public class TicketsLifeBindingImpl extends TicketsLifeBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtRowTitleAmount, 4);
    sViewsWithIds.put(R.id.lineSeparator, 5);
    sViewsWithIds.put(R.id.progressDownload, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public TicketsLifeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, three views located by layout tag in slots 1 to 3, and the three ids
    // from sViewsWithIds in slots 4 to 6.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TicketsLifeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 268 returns false; a value that is not a TicketsLife makes the cast throw.
    if (268 == variableId) {
      this.ticket = (TicketsLife) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(268);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.text.SpannableString spannableAmount = null;
    String ticketDate = null;
    java.lang.String ticketDescription = null;
    TicketsLife ticket = this.ticket;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null ticket leaves all three values null, so the texts are cleared rather than kept.
      if (ticket != null) {
        // read ticket.date
        ticketDate = ticket.getDate();

        // the decimal part of the amount is drawn smaller
        java.lang.String amountText = ticket.getSymbol() + " " + ticket.getAmount();
        spannableAmount = new SpannableString(amountText);
        // Finds the first dot from index 0, and the smaller size runs from that dot to the end.
        // For example, symbol "$" and amount "12.50" give "$ 12.50", the dot at index 4 and 0.8
        // size over ".50"; without a dot the text stays full size.
        int index = StringsKt.indexOf(spannableAmount, ".", 0, false);
        if (index >= 0) {
          spannableAmount.setSpan(new RelativeSizeSpan(0.8f), index, spannableAmount.length(), 0);
        }

        // read ticket.description
        ticketDescription = ticket.getDescription();
      }
    }
    // Same mask as above: bit 1 from setVariable or bit 2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, spannableAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, ticketDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ticketDate);
    }
  }
}
