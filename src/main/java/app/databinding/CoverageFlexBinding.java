/*
 * Binds one ListCoverageFlex item to a row of views: a left icon loaded from an image URL, a right
 * icon and a title shown or hidden by two flags, a switch checked from the selection flag, and two
 * texts. setVariable stores the item and sets bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * Either bit makes executeBindings read the item once and push every value to the views. Flag
 * access is synchronized, so a change made during a binding pass is kept for the next pass. Views
 * are located once in the constructor through mapBindings and the static ids table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.coverage.ListCoverageFlex;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class CoverageFlexBinding extends FlexCoverageBinding {
    /**
     * Maps four layout ids to slots 7 to 10 of the 11-slot array that mapBindings fills; slots 0
     * to 6 are filled without entries here.
     */
    public static final SparseIntArray ids;
    /**
     * Bit 1 means the coverage item changed and bit 2 means a full rebind was requested;
     * executeBindings acts when either is set.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView txtVpTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ids = sparseIntArray;
        sparseIntArray.put(R.id.txtVpDescription, 7);
        sparseIntArray.put(R.id.txtVpDetailPrice, 8);
        sparseIntArray.put(R.id.contentDependency, 9);
        sparseIntArray.put(R.id.viewLineCoverage, 10);
    }

    public CoverageFlexBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        // Builds the 11-slot view array first, so the private constructor can hand typed views to
        // the superclass.
        this(dataBindingComponent2, view, ViewDataBinding.mapBindings(dataBindingComponent2, view, 11, null, ids));
    }

    // Takes the views of the layout, mapped once
    private CoverageFlexBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view, Object[] bindings) {
        super(dataBindingComponent2, view, 0, (ConstraintLayout) bindings[9], (ImageView) bindings[1], (ImageView) bindings[3], (Switch) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[10]);
        // Every bit is set until invalidateAll below narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[6];
        this.txtVpTitle = textView;
        textView.setTag(null);
        this.toggle.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which binds the coverage item set by then, or the empty values
        // if none is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        int i3;
        String str;
        String str2;
        String str3;
        boolean z;
        long j;
        boolean z2;
        boolean z3;
        // Takes and clears the flags under the lock, so a setVariable arriving during this pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListCoverageFlex listCoverageFlex = this.mCoverage;
        // Both bit 1 and bit 2 lead here; with neither set, no view is touched.
        if ((j & 3) != 0) {
            if (listCoverageFlex != null) {
                z = listCoverageFlex.getIndSelected();
                str3 = listCoverageFlex.getDescDependency();
                str2 = listCoverageFlex.getImgUrl();
                z2 = listCoverageFlex.getFlagMore();
                str = listCoverageFlex.getName();
                z3 = listCoverageFlex.isRecommend();
            } else {
                // A null item binds as an unchecked switch, hidden right icon and title, null
                // texts and a cleared image.
                z = false;
                str3 = null;
                str2 = null;
                str = null;
                z2 = false;
                z3 = false;
            }
            if ((j & 3) != 0) {
                j = z3 ? j | 32 : j | 16;
            }
            if ((j & 3) != 0) {
                j = z2 ? j | 8 : j | 4;
            }
            // Example: isRecommend true gives VISIBLE for rightIcon, and getFlagMore false gives
            // GONE for titleText.
            i = z3 ? View.VISIBLE : View.GONE;
            i3 = z2 ? View.VISIBLE : View.GONE;
        } else {
            i = 0;
            i3 = 0;
            str = null;
            str2 = null;
            str3 = null;
            z = false;
        }
        if ((j & 3) != 0) {
            ImageView imageView = this.leftIcon;
            // Kotlin's null check throws NullPointerException if leftIcon is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "imageView");
            // With no URL the icon is cleared.
            if (str2 != null) {
                ViewExtensionsKt.loadImage(imageView, str2);
            } else {
                imageView.setImageDrawable(null);
            }
            this.rightIcon.setVisibility(i);
            // txtVpTitle shows descDependency, and descriptionText shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVpTitle, str3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, z);
            this.titleText.setVisibility(i3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the full-rebind bit left by the constructor
        // before the first pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; bit 2 alone still makes
            // executeBindings update every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 134 is the binding id of the coverage variable
        if (134 != i) {
            // Returning false tells the caller this binding has no variable with that id.
            return false;
        }
        // A value of another type throws ClassCastException here.
        this.mCoverage = (ListCoverageFlex) obj;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending full rebind is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(134);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so changes inside the coverage item show only after
        // setVariable or invalidateAll.
        return false;
    }
}
