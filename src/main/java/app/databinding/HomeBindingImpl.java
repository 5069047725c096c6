/*
 * Binds a screen layout with a content frame, a dismissable banner (icon, text and close button)
 * and a BottomNavigationView to BottomNavBinding. The root ConstraintLayout is kept in this
 * class's own rootLayout field, while the other views go to the superclass. There are no
 * variables, so a binding pass does nothing but clear the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class HomeBindingImpl extends BottomNavBinding {
   /**
    * IDs fill slots 1 to 6; slot 0, the root, needs no ID entry.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      viewIndices.put(R.id.fragmentContent, 1);
      viewIndices.put(R.id.main_banner_nps, 2);
      viewIndices.put(R.id.main_nps_icon, 3);
      viewIndices.put(R.id.main_nps_text, 4);
      viewIndices.put(R.id.main_nps_btn_close, 5);
      viewIndices.put(R.id.btnNavigation, 6);
   }

   public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
   }

   private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (BottomNavigationView)bindings[6], (FrameLayout)bindings[1], (ConstraintLayout)bindings[2], (AppCompatImageButton)bindings[5], (AppCompatImageView)bindings[3], (TextView)bindings[4]);
      // Overwritten with 1 by invalidateAll at the end of the constructor.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Stores the binding on the root under R.id.dataBinding so it can be recovered from the
      // view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   /**
    * Stays true from construction until the first executeBindings clears the bits.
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

   /**
    * No observables are registered, so there is never a change to handle.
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
