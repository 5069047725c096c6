package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetra.components.cards.selector.UICardCustomSelected;
import com.seldetra.seldetra_belrodex.R;

/**
 * Wraps a single UICardCustomSelected and has no bound variables, so only flag bit 1 is ever used.
 */
public class CardQuestionBinding extends SelectedCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.uiCardQuestion, 1);
    }

    public CardQuestionBinding(i4.n.e dataBindingComponent, View view) {
        this(dataBindingComponent, view, t(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private CardQuestionBinding(i4.n.e dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (UICardCustomSelected) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public boolean D(int i11, Object obj) {
        // Every variable id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    public void k() {
        // There are no expressions to evaluate; clearing the flags is what makes n() return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean n() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.y();
    }

    @Override
    public boolean u(int i11, Object obj, int i12) {
        return false;
    }
}
