/*
 * Shows a Term in two text views, its description in nameText and its title in valueText. They
 * update whenever the term is set under id 265 or a full rebind is requested. Bit 0x1 marks a new
 * term and 0x2 a full rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetra.entities.financing.Term;
import com.seldetra.seldetra_belrodex.R;

public class TermBindingImpl extends TermBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4, an image and a divider, are found by id. Slot 0 is the root layout and
        // slots 1 and 2 are the texts, five slots in all.
        sparseIntArray.put(R.id.appCompatImageView7, 3);
        sparseIntArray.put(R.id.documentInfoDivider, 4);
    }

    public TermBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private TermBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (View) bindings[4], (AppCompatTextView) bindings[1]);
        // The invalidateAll at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i11, Object obj) {
        // Any id other than 265 is not handled here and returns false.
        if (265 != i11) {
            return false;
        }
        this.mTerm = (Term) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j11;
        synchronized (this) {
            j11 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Term term = this.mTerm;
        // j12 is nonzero when the term changed or a full rebind was requested.
        long j12 = j11 & 3;
        String str = null;
        String str2 = null;
        if (j12 != 0) {
            // Example: after setVariable(265, null) both strings stay null, so both texts are
            // cleared.
            if (term != null) {
                String str3 = term.getDescription();
                str2 = term.getTitle();
                str = str3;
            } else {
                str2 = null;
            }
        }
        if (j12 != 0) {
            // Only these two views are bound; the image, divider and root are only held.
            TextViewBindingAdapter.setText(this.nameText, str);
            TextViewBindingAdapter.setText(this.valueText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i11, Object obj, int i12) {
        return false;
    }
}
