/*
 * Fills a wellness screen's subtitle and footer from a PreviewsWindows value. setPreviews stores
 * the value, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 4; executeBindings
 * clears the bits under the lock and, when either is present, writes both texts. The view model is
 * stored through setVariable or setViewModel, but executeBindings never reads it, and no
 * observables are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.wellness.PreviewsWindows;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.wellness.WellnessViewModel;

public class WellnessBindingImpl extends WellnessBinding {
    /**
     * Five views reached by id are placed at bindings slots 3 to 7; slots 1 and 2 hold the tagged
     * text views and slot 0 the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final ConstraintLayout rootLayout;

    public WellnessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView5, 3);
        viewIds.put(R.id.degrade, 4);
        viewIds.put(R.id.constraintLayout13, 5);
        viewIds.put(R.id.buttonNotifStartQuestions, 6);
        viewIds.put(R.id.registerTextNotYet, 7);
    }

    private WellnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[4], (NestedScrollView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyBits = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 194 goes through setPreviews so the dirty bit and rebind follow; id 288 only stores
        // the view model and sets no dirty bit.
        if (194 == variableId) {
            setPreviews((PreviewsWindows) variable);
        } else if (288 != variableId) {
            return false;
        } else {
            this.mViewModel = (WellnessViewModel) variable;
        }
        return true;
    }

    @Override
    public void setPreviews(PreviewsWindows Previews) {
        this.mPreviews = Previews;
        synchronized (this) {
            this.dirtyBits |= 1;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    @Override
    public void setViewModel(WellnessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        String previewsTitle;
        String previewsDescription;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyBits;
            this.dirtyBits = 0;
        }
        PreviewsWindows windows = this.mPreviews;
        // Bit 0: previews changed, bit 2: full invalidation
        if ((dirtyFlags & 5) == 0 || windows == null) {
            previewsDescription = null;
            previewsTitle = null;
        } else {
            // The names cross over here: subtitleText receives getDescription() and footerText
            // receives getTitle().
            previewsDescription = windows.getTitle();
            previewsTitle = windows.getDescription();
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, previewsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, previewsDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 alone passes the mask-5 check, so the first rebind writes both texts.
            this.dirtyBits = 4;
        }
        requestRebind();
    }
}
