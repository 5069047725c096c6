/*
 * Binds one coverage row: a title text, an arrow icon and a nested RecyclerView, fed by a
 * CoverageLifeFlex and a CoverageItemAdapter. Each setter stores its value, ORs a dirty bit under
 * the instance lock and requests a rebind. executeBindings takes and clears the bits, then touches
 * only the views whose inputs changed. The entity's expanded flag picks the up or down arrow and
 * whether the list is shown or GONE, while the adapter is attached on its own bit. The constructor
 * ends with invalidateAll so the first pass binds every view.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.lifeflex.coverage.CoverageItemAdapter;
import com.seldetra.entities.bravotia.CoverageLifeFlex;
import com.seldetra.seldetra_belrodex.R;

/**
 * Bit 1 marks a new CoverageLifeFlex, bit 2 a new adapter and bit 4 a full rebind from invalidateAll().
 */
public class UiKitRowCoverageParentLifeFlexBindingImpl extends UiKitRowCoverageParentLifeFlexBinding {
    // The names this class gives views its base class holds.
    private final ImageView iconImage = imageView;
    private final RecyclerView coverageRecycler = rvCoverage;
    private final AppCompatTextView coverageTitle = tvMedicalAssistance;

    public final ConstraintLayout rootLayout;
    /**
     * Read and reset under synchronized(this); the -1 set by the constructor is replaced by 4 as
     * soon as invalidateAll runs.
     */
    public long dirtyFlags;

    public UiKitRowCoverageParentLifeFlexBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the icon and 3 the
        // recycler, as cast in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private UiKitRowCoverageParentLifeFlexBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverageRecycler.setTag(null);
        this.coverageTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the view be traced back to
        // its binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (61 == variableId) {
            // Only variable 62 goes through a setter. Variable 61 is assigned here directly, with
            // the same bit, notify and requestRebind() sequence.
            this.coverageLifeFlex = (CoverageLifeFlex) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        } else if (62 != variableId) {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            return false;
        } else {
            setCoverageAdapter((CoverageItemAdapter) value);
        }
        return true;
    }

    @Override
    public void setCoverageAdapter(CoverageItemAdapter coverageItemAdapter) {
        this.coverageAdapter = coverageItemAdapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean expanded;
        int recyclerVisibility = 0;
        Drawable drawable = null;
        int extraFlag;
        long dirty;
        String category;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a setter running during binding
            // leaves its bit for the next pass instead of losing it.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoverageLifeFlex coverageLifeFlex = this.coverageLifeFlex;
        CoverageItemAdapter coverageItemAdapter = this.coverageAdapter;
        // Mask 5 is bit 1 or bit 4: the entity changed or everything is rebound.
        if ((5 & dirty) != 0) {
            if (coverageLifeFlex != null) {
                expanded = coverageLifeFlex.getExpanded();
                category = coverageLifeFlex.getCategory();
            } else {
                category = null;
                // A null entity binds as collapsed with no title.
                expanded = false;
            }
            if ((5 & dirty) != 0) {
                if (expanded) {
                    dirty |= 16;
                    extraFlag = 64;
                } else {
                    dirty |= 8;
                    extraFlag = 32;
                }
                dirty |= (long) extraFlag;
            }
            // Collapsed hides the list with GONE, which also frees its layout space; expanded
            // keeps 0, which is View.VISIBLE.
            if (!expanded) {
                recyclerVisibility = View.GONE;
            }
            Context context = this.iconImage.getContext();
            // For example expanded true loads the up arrow and false the down arrow, resolved
            // through AppCompatResources against the icon's context.
            int arrowRes = expanded ? R.drawable.ui_kit_ic_arrow_up_blue : R.drawable.ui_kit_ic_arrow_down_blue;
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, arrowRes);
        } else {
            category = null;
        }
        if ((dirty & 5) != 0) {
            this.iconImage.setImageDrawable(drawable);
            this.coverageRecycler.setVisibility(recyclerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageTitle, category);
        }
        // Mask 6 is bit 2 or bit 4, so setCoverageAdapter alone (bit 2) reattaches the adapter
        // without touching the title, icon or visibility.
        if ((6 & dirty) != 0) {
            this.coverageRecycler.setAdapter(coverageItemAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing replaces any pending bits with 4, which passes both the
            // 5 and the 6 masks in executeBindings.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // The superclass gets 0 local fields, so no observable is registered and there is nothing
        // to react to.
        return false;
    }
}
