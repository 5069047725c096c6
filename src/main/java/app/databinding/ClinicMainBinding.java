/*
 * Binds an Insured to the clinic main screen, where the only bound value is the insured's name
 * shown in editLayout. setInsured() stores the object, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings() then takes and clears the bits together and, if either bit is set,
 * reads the name and passes it to editLayout.setText(). The layout has 17 slots and no included
 * layouts, and nothing is observed, so onFieldChange() never adds work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.Insured;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds an Insured's name into editLayout. Bit 0x1 marks a new insured and 0x2 a full
 * refresh from invalidateAll(); k() updates the text when either is set.
 */
public class ClinicMainBinding extends InsuredDetailBinding  {

    /**
     * Slot numbers run from 2 to 16; slot 0 is the root and slot 1 is editLayout, and
     * neither is in this map.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * The layout's root from slot 0, kept here because the superclass has no field for it.
     */
    public final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideLineEnd, 5);
        VIEWS_WITH_IDS.put(R.id.guideLineStart, 4);
        VIEWS_WITH_IDS.put(R.id.clinicMainCardVirtualMedic, 13);
        VIEWS_WITH_IDS.put(R.id.clinicMainBeldavoIcon, 14);
        VIEWS_WITH_IDS.put(R.id.clinicMainBeldavoName, 15);
        VIEWS_WITH_IDS.put(R.id.clinicMainIconInfo, 16);
        VIEWS_WITH_IDS.put(R.id.clinicMainCardSearch, 7);
        VIEWS_WITH_IDS.put(R.id.clinicMainSearchImage, 9);
        VIEWS_WITH_IDS.put(R.id.clinicMainMainSearch, 8);
        VIEWS_WITH_IDS.put(R.id.clinicMainTextSearch, 10);
        VIEWS_WITH_IDS.put(R.id.clinicMainHeader, 3);
        VIEWS_WITH_IDS.put(R.id.clinicMainToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.clinicMainImage, 11);
        VIEWS_WITH_IDS.put(R.id.clinicMainTextTitle, 6);
        VIEWS_WITH_IDS.put(R.id.clinicMainScheduleConsultation, 12);
    }

    public ClinicMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for includes because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                null, VIEWS_WITH_IDS));
    }

    private ClinicMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed. Arguments are positional, so each slot must
        // reach its matching superclass parameter; slot 1 goes to editLayout.
        super(bindingComponent, root, 0
                , (CardView) bindings[7]
                , (CardView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[9]
                , (UIEditCustomLayout) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (Toolbar) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[4]
        );
        this.editLayout.setTag((Object) null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass with 0x2, so the name is written even if setInsured() is never
        // called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 123 is the same id setInsured() sends to notifyPropertyChanged(); any other id returns
        // false.
        if (123 == variableId) {
            this.setInsured((Insured) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInsured(Insured insured) {
        this.mInsured = insured;
        // Set under the same lock executeBindings() uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String insuredName = null;
        Insured insured = this.mInsured;

        // 0x3 covers both the new-insured bit and the full-refresh bit. A null insured leaves
        // insuredName null, which is still passed to setText().
        if ((dirtyFlags & 0x3L) != 0) {
                if (insured != null) {
                    insuredName = insured.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editLayout.setText(insuredName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of adding to them.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field was registered for observation.
        return false;
    }
}
