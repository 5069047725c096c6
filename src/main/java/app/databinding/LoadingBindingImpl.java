/*
 * Binds a loading layout, with an image, two labels, two inner containers and a ProgressBar, to
 * ProgressLoadingBinding, keeping the root ConstraintLayout locally. Views are looked up once in
 * the constructor; nothing is bound afterwards, and the dirty bits only track whether the queued
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class LoadingBindingImpl extends ProgressLoadingBinding {
   /**
    * Slots 1 to 6 by view ID; slot 0 is the root.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      viewIndices.put(R.id.constraintLayout3, 1);
      viewIndices.put(R.id.appCompatImageView2, 2);
      viewIndices.put(R.id.textView11, 3);
      viewIndices.put(R.id.constraintLayout4, 4);
      viewIndices.put(R.id.textView5, 5);
      viewIndices.put(R.id.progressBar2, 6);
   }

   public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
   }

   private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots: the progress bar's state is not bound here.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[4], (ProgressBar)bindings[6], (TextView)bindings[3], (TextView)bindings[5]);
      // Temporary all-ones value, replaced with 1 by invalidateAll.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * No expressions, so the pass only marks the binding clean.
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

   /**
    * Always false: nothing is observed.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
