/*
 * Binds one observed-photo row: the photo's title goes to the note text, its URL is loaded into
 * the image, and a reason list adapter is set on the tags list. setPhoto and setState each set
 * their own dirty bit and request a rebind. executeBindings then updates only the views tied to
 * the bits that were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.sel.question.ViewExtensionsKt;
import app.observed.adapter.ReasonListAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.entities.inspection.InspectionObservedPhoto;
import com.seldetra.seldetra_belrodex.R;

public class ObservedPhotoBinding extends RowInspectionObservedBinding {
  /**
   * Maps views found by id rather than by binding tag to fixed slots 4 to 6 in the array built by
   * mapBindings.
   */
  public static final SparseIntArray viewIndexes;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIndexes = sparseIntArray;
    sparseIntArray.put(R.id.rowObservedPictureGuide, 4);
    sparseIntArray.put(R.id.rowObservedReasonsTitle, 5);
    sparseIntArray.put(R.id.rowObservedDisplay, 6);
  }
  
  /**
   * Bits: 0x1 means the adapter changed, 0x2 means the photo changed, 0x4 means invalidateAll was
   * called.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public ObservedPhotoBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, null, viewIndexes));
  }
  
  private ObservedPhotoBinding(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramObject) {
    // The superclass receives slots 6, 1, 4, 3, 5 and 2, while slot 0, the root ConstraintLayout,
    // is kept here as rootLayout.
    super(paramDataBindingComponent, paramView, 0, (AppCompatTextView)paramObject[6], (ShapeableImageView)paramObject[1], (AppCompatTextView)paramObject[4], (RecyclerView)paramObject[3], (AppCompatTextView)paramObject[5], (AppCompatTextView)paramObject[2]);
    ConstraintLayout constraintLayout = (ConstraintLayout)paramObject[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    this.photoImage.setTag(null);
    this.tagsList.setTag(null);
    this.noteText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    if (224 == paramInt) {
      setState((ReasonListAdapter)paramObject);
    } else {
      if (174 != paramInt)
        return false; 
      setPhoto((InspectionObservedPhoto)paramObject);
    } 
    return true;
  }
  
  @Override
  public void setPhoto(InspectionObservedPhoto paramInspectionObservedPhoto) {
    // No updateRegistration call is made here, so changes inside the photo reach the views only
    // through another setPhoto or invalidateAll.
    this.mPhoto = paramInspectionObservedPhoto;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(174);
    requestRebind();
  }
  
  @Override
  public void setState(ReasonListAdapter paramReasonListAdapter) {
    this.mState = paramReasonListAdapter;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(224);
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ReasonListAdapter reasonListAdapter = this.mState;
    InspectionObservedPhoto inspectionObservedPhoto = this.mPhoto;
    long l2 = l1 & 0x5L;
    // The 0x6 mask covers the photo bit and the full-refresh bit. For example, setPhoto alone
    // gives flags 2: 2&6 = 2 reloads the image and title, and 2&5 = 0 leaves the adapter
    // untouched.
    long l3 = l1 & 0x6L;
    String str1;
    String str2 = null;
    if (l3 != 0L && inspectionObservedPhoto != null) {
      str1 = inspectionObservedPhoto.getTitle();
      str2 = inspectionObservedPhoto.getPhotoUrl();
    } else {
      str1 = null;
    } 
    // A null photo still runs this branch, passing a null URL to loadImage and clearing the note
    // text.
    if (l3 != 0L) {
      ViewExtensionsKt.loadImage(this.photoImage, str2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, str1);
    } 
    if (l2 != 0L)
      this.tagsList.setAdapter(reasonListAdapter); 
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
    // Nothing is registered as an observed field, so no field change is handled and false is
    // returned.
    return false;
  }
}
