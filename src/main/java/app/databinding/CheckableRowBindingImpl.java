/*
 * Binds a PaymentQuoteViewObject to a checkable card row. The check box's checked and enabled
 * state follow the item's selected and enabled flags, and two texts are built from the item's
 * PaymentDetail. setItem stores the item, observes it as slot 0 and sets bit 0x1. onFieldChange
 * turns later property changes of that item into bits 0x2 and 0x4, and invalidateAll sets bit 0x8.
 * executeBindings takes and clears these bits under the lock and refreshes only the views whose
 * masks they hit, so every writer sets its bit before requesting a rebind.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.PaymentQuoteViewObject;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.PaymentDetail;
import com.seldetra.seldetra_belrodex.R;

public class CheckableRowBindingImpl extends CheckableRowBinding {
  /**
   * Views that have ids but no expressions; mapBindings places them in slots 4 and 5 of the
   * six-slot binding array.
   */
  public static final SparseIntArray viewIndexes;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.rowPaymentQuoteAmount, 4);
    sparseIntArray.put(R.id.rowPaymentQuoteDate, 5);
  }
  
  /**
   * Pending-work bits, guarded by this: 0x1 means the item was replaced or changed as a whole, 0x2
   * means field 242 changed, 0x4 means field 82 changed, and 0x8 asks for a full refresh.
   */
  public long dirtyFlags = -1L;
  
  public final MaterialCardView rootLayout;
  
  public CheckableRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, viewIndexes));
  }
  
  private CheckableRowBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    // The 1 tells the base class how many observable slots exist; only slot 0, the item, uses it.
    super(paramDataBindingComponent, paramView, 1, (AppCompatTextView)paramObject[4], (AppCompatCheckBox)paramObject[1], (AppCompatTextView)paramObject[5], (AppCompatTextView)paramObject[2], (AppCompatTextView)paramObject[3]);
    MaterialCardView materialCardView = (MaterialCardView)paramObject[0];
    this.rootLayout = materialCardView;
    materialCardView.setTag(null);
    this.checkBox.setTag(null);
    this.subtitleText.setTag(null);
    this.statusText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x8, so the first executeBindings fills every view.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (166 == paramInt) {
      setItem((PaymentQuoteViewObject)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setItem(PaymentQuoteViewObject paramPaymentQuoteViewObject) {
    // Moves the change listener to the new item; a null item only drops the old listener.
    updateRegistration(0, paramPaymentQuoteViewObject);
    this.mItem = paramPaymentQuoteViewObject;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(166);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    PaymentQuoteViewObject paymentQuoteViewObject = this.mItem;
    boolean bool = false;
    String str1 = null;
    boolean bool2;
    String str2;
    // Masks: 0xB gates the checked state, 0xD the enabled state and 0x9 the two texts. For
    // example, after only field 242 changes, l is 0x2: 0xB matches but 0xD and 0x9 do not, so only
    // the check box's checked state is rewritten.
    if ((l & 0xFL) != 0L) {
      if ((l & 0xBL) != 0L && paymentQuoteViewObject != null) {
        bool = paymentQuoteViewObject.get_selectedQuote();
      } else {
        bool = false;
      } 
      if ((l & 0xDL) != 0L && paymentQuoteViewObject != null) {
        bool2 = paymentQuoteViewObject.get_enableQuote();
      } else {
        bool2 = false;
      } 
      if ((l & 0x9L) != 0L) {
        PaymentDetail paymentDetail;
        if (paymentQuoteViewObject != null) {
          paymentDetail = paymentQuoteViewObject.getPayment();
        } else {
          paymentDetail = null;
        } 
        String quoteCount;
        String monthYear;
        if (paymentDetail != null) {
          monthYear = paymentDetail.getMonthYear();
          quoteCount = paymentDetail.getQuoteCount();
          // str1 first holds the quote number for the status format and is then reused for the
          // month-year subtitle.
          str1 = paymentDetail.getQuoteNumber();
        } else {
          monthYear = null;
          quoteCount = null;
        } 
        // When there is no payment detail, both format arguments are null.
        str2 = this.statusText.getResources().getString(R.string.quote_value, str1, quoteCount);
        str1 = monthYear;
      } else {
        str2 = null;
      } 
    } else {
      bool2 = false;
      str2 = null;
    } 
    if ((l & 0xBL) != 0L)
      CompoundButtonBindingAdapter.setChecked(this.checkBox, bool); 
    if ((l & 0xDL) != 0L) {
      // Clickable and enabled both follow enableQuote, so a quote that is not enabled cannot be
      // toggled by touch.
      this.checkBox.setClickable(bool2);
      this.checkBox.setEnabled(bool2);
    } 
    if ((l & 0x9L) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, str1);
      TextViewBindingAdapter.setText(this.statusText, str2);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0, the item, is observed; changes reported for any other slot are ignored.
    if (paramInt1 != 0)
      return false; 
    PaymentQuoteViewObject paymentQuoteViewObject = (PaymentQuoteViewObject)paramObject;
    // Field 0 marks the whole item as changed, using the same bit as replacing it. Field 82 drives
    // the enabled state and 242 the checked state; any other field returns false, so no rebind is
    // requested.
    if (paramInt2 != 0) {
      if (paramInt2 != 82) {
        if (paramInt2 != 242)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
        } 
      } else {
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
        } 
      } 
    } else {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
    } 
    return true;
  }
}
