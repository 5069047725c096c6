/*
 * Binds the clinic list screen to a ClinicListViewModel using three dirty bits: 1 for the observed
 * progress-visibility ObservableInt, 2 for the view model and 4 for a full invalidate.
 * setViewModel and onFieldChange set bits under the lock and request a rebind. executeBindings
 * then clears the bits, reads the int from the view model, registers a listener on it in slot 0,
 * and applies the value to emptyText's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListViewModel;

public class ActivityClinicListBindingImpl extends ActivityClinicListBinding {
  /**
   * Maps layout ids to slots 3 to 13 of the bindings array; slots 0 to 2 come from the root and
   * from tagged views.
   */
  public static final SparseIntArray clinicListViewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    clinicListViewIds.put(R.id.clinicListConstraintTop, 3);
    clinicListViewIds.put(R.id.clinicListImageToolbarBack, 4);
    clinicListViewIds.put(R.id.informationTextToolbarTitle, 5);
    clinicListViewIds.put(R.id.main_container, 6);
    clinicListViewIds.put(R.id.topClinicList, 7);
    clinicListViewIds.put(R.id.clinicListTextName, 8);
    clinicListViewIds.put(R.id.clinicListRecyclerClinics, 9);
    clinicListViewIds.put(R.id.clinicListConstraintError, 10);
    clinicListViewIds.put(R.id.clinicListImageSearchError, 11);
    clinicListViewIds.put(R.id.clinicListTextTittleError, 12);
    clinicListViewIds.put(R.id.clinicListTextDescriptionError, 13);
  }

  public ActivityClinicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 14 is the size of the bindings array, covering slots 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, clinicListViewIds));
  }

  private ActivityClinicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observable field this binding watches, which uses listener slot 0.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[11], (AppCompatImageButton)bindings[4], (RecyclerView)bindings[9], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[5], (ConstraintLayout)bindings[6], (ShimmerFrameLayout)bindings[1], (ConstraintLayout)bindings[7]);
    this.contentLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.shimmerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean z = false;
    // 49 is the view model's variable id; any other id returns false.
    if (49 == variableId) {
      setViewModel((ClinicListViewModel)variable);
      z = true;
    } 
    return z;
  }

  @Override
  public void setViewModel(ClinicListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Example: 0x2 & 0x7 is nonzero, so the next pass re-reads the int and re-registers its
      // listener.
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(49);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    ClinicListViewModel viewModel = this.mViewModel;
    ObservableInt progressVisibility = null;
    // 0x7 covers all three bits, so any change re-reads and reapplies the value.
    long dirtyFlagsForViewModel = dirtyFlags & 0x7L;
    int intViewModelProgressVisibilityGet0 = 0;
    if (dirtyFlagsForViewModel != 0L) {
      // With a null view model the value stays 0 (View.VISIBLE).
      if (viewModel != null)
        progressVisibility = viewModel.getProgressVisibility(); 
      // Gives slot 0 the field just read, which may be null. Changes to that field come back
      // through onFieldChange with localFieldId 0.
      updateRegistration(0, progressVisibility);
      if (progressVisibility != null)
        intViewModelProgressVisibilityGet0 = progressVisibility.get(); 
    } 
    if (dirtyFlagsForViewModel != 0L) {
      TextView emptyText = this.emptyText;
      // Throws if emptyText is null, before any visibility is set.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyText, "view");
      // The integer is a visibility (View.VISIBLE or View.GONE), not a text to show.
      emptyText.setVisibility(intViewModelProgressVisibilityGet0);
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
      // Assigns 4, which on its own satisfies the 0x7 mask on the next pass.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean z = false;
    if (localFieldId != 0)
      return false; 
    ObservableInt s = (ObservableInt)object;
    // Only a whole-object change notification, BR._all, sets bit 1; any other field id returns
    // false.
    if (fieldId == BR._all)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        z = true;
      }  
    return z;
  }
}
