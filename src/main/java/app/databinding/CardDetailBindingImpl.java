/*
 * Binds five LiveData values of a CardDetailViewModel (card type, last digits, card name, masked
 * number and block-center visibility) to the views of a card layout. Setting the view model marks
 * bit 0x20, invalidateAll marks 0x40, and each LiveData owns one bit and one observation slot.
 * executeBindings re-reads only the values whose own bit, the view-model bit or the full-rebind
 * bit is set, and re-registers an observer for each of them. onFieldChange turns a LiveData change
 * back into its bit, so the next pass updates only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.assistance.sel.question.ViewExtensionsKt;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.payment.utils.CardType;
import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel;
import com.seldetra.seldetra_belrodex.R;

public class CardDetailBindingImpl extends CardDetailBinding {
  /**
   * IDs of views that have no binding expression; they get slots 8 to 10, after the root card and
   * the tagged views at 0 to 7.
   */
  public static final SparseIntArray viewIndexes;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.cardCreateConstraintCardFront, 8);
    sparseIntArray.put(R.id.cardCreateImageChip, 9);
    sparseIntArray.put(R.id.cardCreateTextCardNumberContainer, 10);
  }
  
  // Bits 0-4: the view model's LiveData fields, 0x20: the view model, 0x40: full rebind.
  public long dirtyFlags = -1L;
  
  public CardDetailBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // Eleven slots cover the root, the seven tagged views and the three views mapped by ID.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, viewIndexes));
  }
  
  private CardDetailBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    // The 5 is the count of local observable fields, one for each LiveData slot 0 to 4 used by
    // updateLiveDataRegistration and onFieldChange.
    super(paramDataBindingComponent, paramView, 5, (MaterialCardView)paramObject[0], (ConstraintLayout)paramObject[8], (ConstraintLayout)paramObject[1], (AppCompatImageView)paramObject[2], (AppCompatImageView)paramObject[9], (AppCompatTextView)paramObject[7], (ConstraintLayout)paramObject[10], (AppCompatTextView)paramObject[6], (AppCompatTextView)paramObject[3], (AppCompatTextView)paramObject[5], (AppCompatTextView)paramObject[4]);
    this.card.setTag(null);
    this.contentLayout.setTag(null);
    this.cardIcon.setTag(null);
    this.numberText.setTag(null);
    this.nameText.setTag(null);
    this.expiryText.setTag(null);
    this.typeText.setTag(null);
    this.securityText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    // ID 40 is the view model; any other ID changes nothing and returns false.
    if (40 == paramInt) {
      setCardDetailViewModel((CardDetailViewModel)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setCardDetailViewModel(CardDetailViewModel paramCardDetailViewModel) {
    this.cardDetailViewModel = paramCardDetailViewModel;
    synchronized (this) {
      // Bit 0x20 is part of every per-value mask, so after a new view model the next pass re-reads
      // and re-registers all five LiveData values.
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(40);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    CardDetailViewModel viewModel = this.cardDetailViewModel;
    int labelColor;
    String cardNumber;
    String cardholderName;
    String securityCode;
    int typeVisibility;
    int icon;
    int backgroundColor;
    // 0x7F covers every bit in use; when none is set, the locals only get defaults and every view
    // update below is skipped.
    if ((l & 0x7FL) != 0L) {
      // 0x61 means the card type changed, the view model changed or a full rebind was requested;
      // the card type drives the background, the icon and all five text colors.
      if ((l & 0x61L) != 0L) {
        LiveData cardTypeData;
        if (viewModel != null) {
          cardTypeData = viewModel.getCardType();
        } else {
          cardTypeData = null;
        } 
        // Registering on slot 0 replaces whatever LiveData that slot observed before, so after a
        // view-model swap the old card type no longer triggers updates.
        updateLiveDataRegistration(0, cardTypeData);
        CardType cardType;
        if (cardTypeData != null) {
          cardType = (CardType)cardTypeData.getValue();
        } else {
          cardType = null;
        } 
        // Without a card type, the icon and both color resources fall back to 0.
        if (cardType != null) {
          icon = cardType.getIconRes();
          labelColor = cardType.getLabelColorRes();
          backgroundColor = cardType.getBackgroundColorRes();
        } else {
          backgroundColor = 0;
          icon = 0;
          labelColor = 0;
        } 
      } else {
        backgroundColor = 0;
        icon = 0;
        labelColor = 0;
      } 
      // Example: a new last-digits value calls onFieldChange(1, ..., 0), which sets 0x2. The next
      // pass finds 0x2 & 0x62 nonzero, reads getLastDigits and writes only numberText, because 0x2
      // & 0x61 is zero.
      if ((l & 0x62L) != 0L) {
        LiveData cardNumberData;
        if (viewModel != null) {
          cardNumberData = viewModel.getLastDigits();
        } else {
          cardNumberData = null;
        } 
        updateLiveDataRegistration(1, cardNumberData);
        if (cardNumberData != null) {
          cardNumber = (String)cardNumberData.getValue();
        } else {
          cardNumber = null;
        } 
      } else {
        cardNumber = null;
      } 
      if ((l & 0x64L) != 0L) {
        LiveData cardholderNameData;
        if (viewModel != null) {
          cardholderNameData = viewModel.getCardName();
        } else {
          cardholderNameData = null;
        } 
        updateLiveDataRegistration(2, cardholderNameData);
        if (cardholderNameData != null) {
          cardholderName = (String)cardholderNameData.getValue();
        } else {
          cardholderName = null;
        } 
      } else {
        cardholderName = null;
      } 
      if ((l & 0x68L) != 0L) {
        LiveData securityCodeData;
        if (viewModel != null) {
          securityCodeData = viewModel.getMaskedNumber();
        } else {
          securityCodeData = null;
        } 
        updateLiveDataRegistration(3, securityCodeData);
        if (securityCodeData != null) {
          securityCode = (String)securityCodeData.getValue();
        } else {
          securityCode = null;
        } 
      } else {
        securityCode = null;
      } 
      if ((l & 0x70L) != 0L) {
        LiveData typeVisibilityData;
        if (viewModel != null) {
          typeVisibilityData = viewModel.getBlockCenterVisibility();
        } else {
          typeVisibilityData = null;
        } 
        updateLiveDataRegistration(4, typeVisibilityData);
        // A null value becomes 0 through safeUnbox, and 0 is View.VISIBLE, so the type text is
        // shown when the LiveData holds nothing.
        typeVisibility = ViewDataBinding.safeUnbox((typeVisibilityData != null) ? (Integer)typeVisibilityData.getValue() : null);
      } else {
        typeVisibility = 0;
      } 
    } else {
      typeVisibility = 0;
      securityCode = null;
      backgroundColor = 0;
      labelColor = 0;
      cardNumber = null;
      cardholderName = null;
      icon = 0;
    } 
    // Views are written only after all values are read, and each write is guarded by the same mask
    // that decided whether its value was read, so a skipped value never overwrites a view with its
    // default.
    if ((l & 0x61L) != 0L) {
      ViewExtensionsKt.setBackgroundColorRes(this.contentLayout, backgroundColor);
      ViewExtensionsKt.setImageRes(this.cardIcon, icon);
      ViewExtensionsKt.setTextColorRes(this.numberText, labelColor);
      ViewExtensionsKt.setTextColorRes(this.nameText, labelColor);
      ViewExtensionsKt.setTextColorRes(this.expiryText, labelColor);
      ViewExtensionsKt.setTextColorRes(this.typeText, labelColor);
      ViewExtensionsKt.setTextColorRes(this.securityText, labelColor);
    } 
    if ((l & 0x62L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, cardNumber); 
    if ((l & 0x64L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cardholderName); 
    if ((l & 0x70L) != 0L)
      this.typeText.setVisibility(typeVisibility); 
    if ((l & 0x68L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityText, securityCode); 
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
      // 64 is bit 0x40, the full-rebind bit that every mask includes.
      this.dirtyFlags = 64L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool2;
    boolean bool1 = false;
    // Each LiveData slot maps to its own bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to
    // 0x10.
    switch (paramInt1) {
      default:
        bool2 = false;
        break;
      case 4: {
        androidx.lifecycle.MutableLiveData typeVisibilityData = (androidx.lifecycle.MutableLiveData)paramObject;
        bool2 = false;
        // Only field ID 0, which stands for the whole value, sets the bit. Returning true makes
        // the library schedule a rebind; returning false ignores the change.
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
            bool2 = true;
          } 
        } 
        break;
      }
      case 3: {
        androidx.lifecycle.MutableLiveData securityCodeData = (androidx.lifecycle.MutableLiveData)paramObject;
        bool2 = false;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
            bool2 = true;
          } 
        } 
        break;
      }
      case 2: {
        androidx.lifecycle.MutableLiveData cardholderNameData = (androidx.lifecycle.MutableLiveData)paramObject;
        bool2 = false;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            bool2 = true;
          } 
        } 
        break;
      }
      case 1: {
        androidx.lifecycle.MutableLiveData cardNumberData = (androidx.lifecycle.MutableLiveData)paramObject;
        bool2 = false;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            bool2 = true;
          } 
        } 
        break;
      }
      case 0: {
        androidx.lifecycle.MutableLiveData cardTypeData = (androidx.lifecycle.MutableLiveData)paramObject;
        bool2 = false;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            bool2 = true;
          } 
        } 
        break;
      }
    } 
    if (bool2)
      bool1 = true; 
    return bool1;
  }
}
