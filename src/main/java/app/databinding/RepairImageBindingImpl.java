/*
 * Binds a SinisterRepairImage to a layout made of a ConstraintLayout root, an image view and a
 * caption text view. setImage, or setVariable with id 103, stores the object and sets bit 0x1.
 * invalidateAll sets bit 0x2. Each of these then requests a rebind. executeBindings takes and
 * clears those bits under the object's lock and, if either bit is set, loads the object's URL into
 * the image view and its name into the caption.
 */
package app.databinding;

import android.view.View;

import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class RepairImageBindingImpl extends RepairImageBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RepairImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has three views, with no includes and no id-indexed views: slot 0 is the
        // root, slot 1 the caption and slot 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RepairImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial flags with 0x2, so the first executeBindings pass
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            // A value of another type throws ClassCastException, and any id other than 103 returns
            // false without changing anything.
            setImage((com.seldetra.entities.sinister.SinisterRepairImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(com.seldetra.entities.sinister.SinisterRepairImage Preview) {
        this.mImage = Preview;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so a change that lands after the snapshot is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldetra.entities.sinister.SinisterRepairImage Preview = this.mImage;
        java.lang.String previewJavaLangStringImageviewString = null;
        java.lang.String previewJavaLangStringName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no image set, both strings stay null, and those nulls are still passed to
                // the image loader and the caption.
                if (Preview != null) {
                    // read Preview.image
                    previewJavaLangStringImageviewString = Preview.getUrl();
                    // read Preview.name
                    previewJavaLangStringName = Preview.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImage(this.imageView, previewJavaLangStringImageviewString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, previewJavaLangStringName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Preview
        flag 1 (0x2L): null
    flag mapping end*/
}
