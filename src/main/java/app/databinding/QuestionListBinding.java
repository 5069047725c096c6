/*
 * Binds a question-list screen: it maps an eleven-slot view array, which includes a toolbar_detail
 * layout at slot 4 with its own child binding, and feeds one variable, a DomiQuestionAdapter, into
 * the RecyclerView. Dirty bits record work: 0x1 for a whole-header change, 0x2 for a new adapter
 * and 0x4 for a full invalidation. setUiState sets its bit and requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock, sets the adapter when needed and runs the
 * header's own bindings. Lifecycle owner, invalidation and pending checks are all passed on to the
 * header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.policy.domi.adapter.DomiQuestionAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class QuestionListBinding extends ActivityListQuestionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 11 matches the slot count given to mapBindings. setIncludes places
        // toolbar_detail inside the view at slot 1 and stores its binding at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"toolbar_detail"}, new int[]{4}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentDataListQuestion, 5);
        sViewsWithIds.put(R.id.txtTitleListQuestion, 6);
        sViewsWithIds.put(R.id.imgIconInfoListQuestion, 7);
        sViewsWithIds.put(R.id.txtDisclaimerTitleDomiciliary, 8);
        sViewsWithIds.put(R.id.txtDisclaimerDescriptionDomiciliary, 9);
        sViewsWithIds.put(R.id.txtDisclaimerPhoneDescriptionDomiciliary, 10);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView1;
    public final NestedScrollView mboundView0;

    public QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields. Only the header is observed, as local field
        // id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[7], (CloseHeaderBinding) bindings[4],
                (RecyclerView) bindings[2], (ShimmerFrameLayout) bindings[3], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[6]);
        if (header != null) {
            // Registers the header as a child, so its changes reach onFieldChange with local field
            // id 0.
            setContainedBinding(header);
        }
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        recyclerList.setTag(null);
        shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id routes to setUiState. Any other id returns false and leaves the binding
        // unchanged.
        if (135 == variableId) {
            setUiState((DomiQuestionAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(DomiQuestionAdapter uiState) {
        this.uiState = uiState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DomiQuestionAdapter uiState = this.uiState;

        // 0x6 is 0x2 | 0x4, so the adapter is set after setUiState or invalidateAll. For example,
        // flags of 0x2 give 0x2 & 0x6 = 0x2 and the adapter is set. A header-only 0x1 gives 0 and
        // skips it. A null uiState clears the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerList.setAdapter(uiState);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen is pending if either this binding or the header still has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x4 alone already causes the adapter
            // to be set.
            dirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CloseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CloseHeaderBinding Header, int fieldId) {
        // Only a whole-header change (BR._all) sets 0x1, and any other field id returns false.
        // executeBindings never tests 0x1. The bit only makes hasPendingBindings report true.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
