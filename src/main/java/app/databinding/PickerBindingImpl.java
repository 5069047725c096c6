/*
 * Binds a coverage picker layout (a root constraint layout, a title text view and a list) to a
 * CoverageViewObject and a CoverageAdapter. Setters and observed field changes only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Bit 0x1 is the view object, 0x2 the
 * adapter, 0x4 and 0x8 two observed fields of the view object, and 0x10 a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coverage.CoverageAdapter;
import app.ui.viewobject.CoverageViewObject;

import com.seldetra.entities.Coverage;
import com.seldetra.seldetra_belrodex.R;

public class PickerBindingImpl extends PickerBinding {
  // The name this class gives the list its base class holds.
  private final RecyclerView coverageList = optionList;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
   * full-refresh bit 0x10 before any binding runs.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public PickerBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, null));
  }
  
  private PickerBindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    // The 1 is the count of observable slots; only slot 0 is registered, by setPickerOption. The
    // casts fix the mapped slots: 0 root, 1 title, 2 list.
    super(paramDataBindingComponent, paramView, 1, (RecyclerView)paramObject[2], (AppCompatTextView)paramObject[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramObject[0];
    this.rootLayout = constraintLayout;
    // Clearing the binding tags after mapping frees the views' tag slots, and the root view then
    // holds this binding under R.id.dataBinding.
    constraintLayout.setTag(null);
    this.coverageList.setTag(null);
    this.titleText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true only for the two variable ids this layout declares, so the caller learns that
    // any other id does not belong here.
    if (61 == paramInt) {
      setPickerOption((CoverageViewObject)paramObject);
    } else {
      if (62 != paramInt)
        return false; 
      setPickerItem((CoverageAdapter)paramObject);
    } 
    return true;
  }
  
  @Override
  public void setPickerOption(CoverageViewObject paramCoverageViewObject) {
    // Registering the object in slot 0 makes its property notifications arrive in onFieldChange
    // with localFieldId 0.
    updateRegistration(0, paramCoverageViewObject);
    this.mPickerOption = paramCoverageViewObject;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(61);
    requestRebind();
  }
  
  @Override
  public void setPickerItem(CoverageAdapter paramCoverageAdapter) {
    // The adapter is not observed, so only replacing it (bit 0x2) triggers a rebind.
    this.mPickerItem = paramCoverageAdapter;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(62);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l1;
    // Reading and zeroing the flags in one locked step means changes arriving during the view
    // updates set fresh bits and cause another pass instead of being lost.
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    CoverageViewObject coverageViewObject = this.mPickerOption;
    CoverageAdapter coverageAdapter = this.mPickerItem;
    int arrowIcon;
    String str;
    int visibility;
    // Each mask is the full-refresh bit 0x10 plus the bits that feed one value: 0x19 visibility,
    // 0x11 title, 0x15 arrow icon, and 0x1D all three. Example: only field 128 changed gives 0x8,
    // so only the list visibility is read and applied.
    if ((l1 & 0x1DL) != 0L) {
      if ((l1 & 0x19L) != 0L && coverageViewObject != null) {
        visibility = coverageViewObject.get_visibility();
      } else {
        // With no view object the visibility falls back to 0, which is View.VISIBLE.
        visibility = 0;
      } 
      if ((l1 & 0x11L) != 0L) {
        Coverage coverage;
        if (coverageViewObject != null) {
          coverage = coverageViewObject.getCoverage();
        } else {
          coverage = null;
        } 
        if (coverage != null) {
          str = coverage.getName();
        } else {
          str = null;
        } 
      } else {
        str = null;
      } 
      if ((l1 & 0x15L) != 0L && coverageViewObject != null) {
        arrowIcon = coverageViewObject.get_arrowIcon();
      } else {
        arrowIcon = 0;
      } 
    } else {
      str = null;
      arrowIcon = 0;
      visibility = 0;
    } 
    long l5 = l1 & 0x12L;
    if ((l1 & 0x11L) != 0L) {
      // Content description is set only on API level 4 or above; the title text is set on every
      // level.
      if (ViewDataBinding.getBuildSdkInt() >= 4)
        this.rootLayout.setContentDescription(str); 
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
    } 
    if ((l1 & 0x19L) != 0L)
      this.coverageList.setVisibility(visibility); 
    // Applied on 0x12: the adapter reference changed or a full refresh.
    if (l5 != 0L)
      this.coverageList.setAdapter(coverageAdapter); 
    if ((l1 & 0x15L) != 0L) {
      AppCompatTextView appCompatTextView = this.titleText;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatTextView, "textView");
      // The icon goes in the end position only; start, top and bottom drawables are cleared to
      // null each time.
      appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatTextView.getContext(), arrowIcon), null);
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
      // Setting only 0x10 is enough because every mask in executeBindings includes it.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Field id 0 (whole object) maps to bit 0x1, 129 to 0x4 (arrow icon) and 128 to 0x8
    // (visibility). Any other slot or id returns false, so no rebind follows.
    if (paramInt1 != 0)
      return false; 
    CoverageViewObject coverageViewObject = (CoverageViewObject)paramObject;
    if (paramInt2 != 0) {
      if (paramInt2 != 129) {
        if (paramInt2 != 128)
          return false; 
        synchronized (this) {
          this.dirtyFlags |= 0x8L;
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
