/*
 * Binds one answer option to a row holding a radio button, an icon and a label, and keeps the
 * radio button and the option's selected state in step in both directions. setVariable stores the
 * option and watches it in local slot 0. onFieldChange turns the option's change notifications
 * into dirty bits. executeBindings later reads and clears those bits and updates only the views
 * whose bits are set. Clicking the row toggles the option, and checking the radio button writes
 * the value back through setSelected.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.listeners.ClickListenerWrapper;
import app.ui.viewobject.AnswerViewObject;

import com.seldetra.seldetra_belrodex.R;

public class RadioItemBindingImpl extends RadioItemBinding implements ClickListenerWrapper.ClickAction {
  /**
   * Wraps this binding's onItemClick with callback id 1. It is attached to the root layout only
   * during a full invalidation.
   */
  public final View.OnClickListener clickListener;
  
  // Writes the radio button's checked state back into the bound option.
  public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
        boolean bool = RadioItemBindingImpl.this.radioButton.isChecked();
        AnswerViewObject answerViewObject = RadioItemBindingImpl.this.radioOption;
        if (answerViewObject != null)
          answerViewObject.setSelected(bool); 
      }
    };
  
  /**
   * Dirty bits: 0x1 means the option was replaced or changed as a whole, 0x2 means field 24
   * changed, 0x4 means field 241 changed, and 0x8 means a full invalidation. The field starts at
   * all ones, but the constructor's invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public RadioItemBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    // As the casts below show, mapBindings fills four slots: 0 is the root layout, 1 the icon, 2
    // the label and 3 the radio button.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, null));
  }
  
  private RadioItemBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    super(paramDataBindingComponent, paramView, 1, (AppCompatRadioButton)paramObject[3], (AppCompatImageView)paramObject[1], (TextView)paramObject[2]);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramObject[0];
    this.rootLayout = constraintLayout;
    // Clearing the tags removes the markers that mapBindings used to find these views.
    constraintLayout.setTag(null);
    this.radioButton.setTag(null);
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    // Tagging the root under the dataBinding id lets DataBindingUtil look this binding up from the
    // view.
    paramView.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListenerWrapper(this, 1);
    // Schedules the first full bind, which also installs the click and checked listeners.
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool;
    if (25 == paramInt) {
      // Watches the new option in slot 0, so that its property notifications reach onFieldChange.
      updateRegistration(0, (AnswerViewObject)paramObject);
      this.radioOption = (AnswerViewObject)paramObject;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(25);
      requestRebind();
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    AnswerViewObject answerViewObject = this.radioOption;
    if (answerViewObject != null)
      answerViewObject.toggle(); 
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    AnswerViewObject answerViewObject = this.radioOption;
    boolean bool = false;
    Drawable drawable;
    // Example: a field 24 notification sets 0x2. Since 0x2 & 0xB is non-zero, the background is
    // reloaded. Since 0x2 & 0xD is zero, the checked state is left alone.
    if ((l & 0xFL) != 0L) {
      if ((l & 0xBL) != 0L) {
        // When no option is bound, the resource id falls back to 0.
        int background = (answerViewObject != null) ? answerViewObject.get_answerBackground() : 0;
        Context context = getRoot().getContext();
        drawable = androidx.core.content.ContextCompat.getDrawable(context, background);
      } else {
        drawable = null;
      } 
      if ((l & 0xDL) != 0L && answerViewObject != null)
        bool = answerViewObject.get_selected(); 
    } else {
      drawable = null;
    } 
    if ((l & 0xBL) != 0L)
      this.rootLayout.setBackground(drawable); 
    if ((l & 0x8L) != 0L) {
      // Both listeners depend only on bit 0x8. They are installed once per full invalidation, not
      // on every option change.
      this.rootLayout.setOnClickListener(this.clickListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, null, this.checkedListener);
    } 
    if ((l & 0xDL) != 0L)
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, bool); 
    if ((l & 0x9L) != 0L) {
      ViewExtensionsKt.loadImage(this.iconImage, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, null);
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
      // The value is assigned rather than ORed, because 0x8 alone passes every mask test in
      // executeBindings (0xB, 0x8, 0xD and 0x9).
      this.dirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0, the option, is observed. A field id of 0 is treated like replacing the option,
    // and ids other than 0, 24 and 241 return false.
    if (paramInt1 != 0)
      return false; 
    AnswerViewObject answerViewObject = (AnswerViewObject)paramObject;
    if (paramInt2 != 0) {
      if (paramInt2 != 24) {
        if (paramInt2 != 241)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x4L;
        } 
      } else {
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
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
