/*
 * Holds the views of a dialog layout, with a title, a close icon, a scrolling subtitle and body, a
 * decorative line and a continue ProgressButton, and passes them to ScrollContentBinding. No data
 * is bound: the dirty bits only record whether the single pass queued by the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.util.WrapContentFrameLayout;

import androidx.databinding.DataBindingComponent;
public class ConfirmDialogBindingImpl extends ScrollContentBinding {
   /**
    * Slots 1 to 8 come from view IDs; slot 0 is the WrapContentFrameLayout root, cast and handed
    * to the superclass.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIndices.put(R.id.container, 1);
      viewIndices.put(R.id.tvDialogTitle, 2);
      viewIndices.put(R.id.ivCloseDialog, 3);
      viewIndices.put(R.id.scrollView2, 4);
      viewIndices.put(R.id.viewLineDecoratePlate, 5);
      viewIndices.put(R.id.tvDialogSubtitle, 6);
      viewIndices.put(R.id.tvDialogBody, 7);
      viewIndices.put(R.id.btnContinue, 8);
   }

   public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 9 sizes the array for slots 0 to 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
   }

   private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ProgressButton)bindings[8], (ConstraintLayout)bindings[1], (ImageView)bindings[3], (WrapContentFrameLayout)bindings[0], (ScrollView)bindings[4], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[2], (ImageView)bindings[5]);
      this.mDirtyFlags = -1L;
      // headerWant is a superclass field; its tag is cleared once the binding holds the view.
      this.headerWant.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Clears the bits; there are no expressions to evaluate.
    */
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * True from construction until the first pass clears the bit.
    */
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
    * Returns true for every id without storing the value.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
