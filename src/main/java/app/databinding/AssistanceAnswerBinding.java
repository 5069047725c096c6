/*
 * Binds one assistance answer to a row with a radio button and a label, keeping the two in sync in
 * both directions. A setter or an observed change sets bits in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, and pushes the answer's
 * description and selected state to the views. When the user toggles the button, checkedListener
 * writes the new state back into the bound view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.AssistanceAnswerViewObject;

import com.seldetra.entities.AssistanceAnswer;
import com.seldetra.seldetra_belrodex.R;

public class AssistanceAnswerBinding extends RadioGroupBinding {
  // Writes the radio button's checked state back into the bound answer.
  public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
        // The bound object may be null here, so the write-back is skipped rather than failing.
        boolean bool = AssistanceAnswerBinding.this.radioButton.isChecked();
        AssistanceAnswerViewObject assistanceAnswerViewObject = AssistanceAnswerBinding.this.mRadioGroup;
        if (assistanceAnswerViewObject != null)
          assistanceAnswerViewObject.setSelected(bool); 
      }
    };
  
  /**
   * Bits: 0x1 means the whole bound object changed, 0x2 means field 29 changed, 0x4 means
   * invalidateAll was called. The constructor's invalidateAll replaces the initial -1 with 4.
   */
  public long dirtyFlags = -1L;
  
  public AssistanceAnswerBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // Maps three views without extra view ids: slot 0 is the container, slot 1 is the label and
    // slot 2 is the radio button.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private AssistanceAnswerBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    super(paramDataBindingComponent, paramView, 1, (AppCompatRadioButton)paramObject[2], (AppCompatTextView)paramObject[1], (ConstraintLayout)paramObject[0]);
    this.radioButton.setTag(null);
    this.labelText.setTag(null);
    this.container.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (41 == paramInt) {
      setRadioGroup((AssistanceAnswerViewObject)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setRadioGroup(AssistanceAnswerViewObject paramAssistanceAnswerViewObject) {
    // Registers the new object as observed field 0, which makes onFieldChange receive its property
    // changes.
    updateRegistration(0, paramAssistanceAnswerViewObject);
    this.mRadioGroup = paramAssistanceAnswerViewObject;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(41);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    boolean bool = false;
    AssistanceAnswerViewObject assistanceAnswerViewObject = this.mRadioGroup;
    // 0x7 covers every bit, so any pending change refreshes the checked state. For example, flags
    // 0x2 give 2&7 = 2 (checked state refreshed) and 2&5 = 0 (text kept).
    long l1 = l & 0x7L;
    String str;
    if (l1 != 0L) {
      if ((l & 0x5L) != 0L) {
        AssistanceAnswer assistanceAnswer;
        if (assistanceAnswerViewObject != null) {
          assistanceAnswer = assistanceAnswerViewObject.getAnswer();
        } else {
          assistanceAnswer = null;
        } 
        if (assistanceAnswer != null) {
          str = assistanceAnswer.getDescription();
        } else {
          str = null;
        } 
      } else {
        str = null;
      } 
      if (assistanceAnswerViewObject != null)
        bool = assistanceAnswerViewObject.getSelected(); 
    } else {
      str = null;
    } 
    if (l1 != 0L)
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, bool); 
    // The listener is attached only on the 0x4 pass, which the constructor's invalidateAll always
    // triggers. A later setRadioGroup (0x1) does not attach it again.
    if ((l & 0x4L) != 0L)
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.checkedListener); 
    if ((l & 0x5L) != 0L)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, str); 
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
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    AssistanceAnswerViewObject assistanceAnswerViewObject = (AssistanceAnswerViewObject)paramObject;
    // Property id 0 marks the whole object as changed (0x1), and id 29 refreshes only the checked
    // state (0x2). Any other id is ignored and returns false.
    if (paramInt2 != 0) {
      if (paramInt2 != 29)
        return false; 
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      } 
    } else {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
    } 
    return true;
  }
}
