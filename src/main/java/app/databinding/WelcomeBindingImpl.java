/*
 * Binds a welcome screen to ItemCardBinding: a ScrollView root with a hall image, logo, greeting
 * and subtitle, create-account and start-session ProgressButtons, an active-insurance card, a
 * store container and inspection and insurance labels. The constructor is the only place views are
 * gathered; afterwards the binding carries no data, and executeBindings only clears the dirty bit
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class WelcomeBindingImpl extends ItemCardBinding {
   /**
    * Eleven IDs map to slots 1 to 11; slot 0 is the ScrollView root.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;
   public final ScrollView rootLayout;

   static {
      viewIndices.put(R.id.welcomeImageHall, 1);
      viewIndices.put(R.id.imgLogoWelcome, 2);
      viewIndices.put(R.id.welcome_text_welcome_one, 3);
      viewIndices.put(R.id.txtSubTitleWelcome, 4);
      viewIndices.put(R.id.welcomeButtonCreateAccount, 5);
      viewIndices.put(R.id.welcomeButtonStartSession, 6);
      viewIndices.put(R.id.cvContentActiveInsurance, 7);
      viewIndices.put(R.id.welcomeOpenStore, 8);
      viewIndices.put(R.id.welcomeInspectionTitle, 9);
      viewIndices.put(R.id.txtAddInsurance, 10);
      viewIndices.put(R.id.txtOpenInspection, 11);
   }

   public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 12 sizes the array for slots 0 to 11.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndices));
   }

   private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass order: the card from slot 7 goes first and the greeting
      // from slot 3 last.
      super(bindingComponent, root, 0, (MaterialCardView)bindings[7], (ImageView)bindings[2], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[4], (ProgressButton)bindings[5], (ProgressButton)bindings[6], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[9], (ConstraintLayout)bindings[8], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // The root is kept here as a ScrollView and not passed to the superclass.
      this.rootLayout = (ScrollView)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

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

   /**
    * Assigns 1 rather than OR-ing, because one bit is the only state tracked.
    */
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
    * Any id is accepted and the value discarded.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
