/*
 * Connects a layout with a back button, a title, a close button and a ViewPager2 to its
 * PagerControlsBinding superclass, with no variables or observables to bind. The constructor finds
 * the views, hands them on and queues one pass; executeBindings only clears the dirty bits, so any
 * later view change is made by the code that uses the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ClinicFilterBindingImpl extends PagerControlsBinding {
   /**
    * Maps view IDs to slots 1 to 4; slot 0 is the root layout.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      viewIndices.put(R.id.clinicFilterBack, 1);
      viewIndices.put(R.id.clinicFilterTitle, 2);
      viewIndices.put(R.id.clinicFilterClose, 3);
      viewIndices.put(R.id.filter_main_pager, 4);
   }

   public ClinicFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
   }

   private ClinicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots, since onFieldChange never handles a change.
      super(bindingComponent, root, 0, (AppCompatImageButton)bindings[1], (AppCompatImageButton)bindings[3], (AppCompatTextView)bindings[2], (ViewPager2)bindings[4]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Nothing is written to the views; clearing the bits just ends the pending state reported by
    * hasPendingBindings.
    */
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts any id and stores nothing, since this binding keeps no variables.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
