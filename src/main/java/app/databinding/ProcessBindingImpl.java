/*
 * Binds a process screen to a ProcessViewModel by toggling which containers are visible. The tab
 * container, pager and tab strip follow the view model's showEmptyState flag, while the error
 * layout and shimmer follow its isLoading flag. Both flags are ObservableBoolean fields,
 * registered in observable slots 0 and 1 during executeBindings so that their changes reach
 * onFieldChange and mark the binding dirty. Dirty bits are 0x1 showEmptyState, 0x2 isLoading, 0x4
 * view model set and 0x8 full refresh; the setter only sets bits and requests a rebind, and
 * executeBindings applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel;
import app.assistance.sel.question.ViewExtensionsKt;

public class ProcessBindingImpl extends ProcessBinding {

    /**
     * Maps resource ids of views that have no binding tag to their slots in the array that
     * mapBindings fills; the three text views take slots 6 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout errorLayout;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processTitle, 6);
        sViewsWithIds.put(R.id.processErrorTitle, 7);
        sViewsWithIds.put(R.id.processErrorDescription, 8);
    }

    public ProcessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: 0 to 5 come from binding tags and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[4]
                , (ShimmerFrameLayout) bindings[5]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (ViewPager2) bindings[3]
                , (TabLayout) bindings[2]
        );
        // Every bit is set until invalidateAll at the end of the constructor narrows it to 0x8.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.tabsContainer.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);

        this.errorLayout = (ConstraintLayout) bindings[1];
        this.errorLayout.setTag(null);

        this.shimmerLayout.setTag(null);

        this.pager.setTag(null);

        this.tabLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProcessViewModel(ProcessViewModel processViewModel) {
        this.processViewModel = processViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies with the same id 201 that setVariable accepts, so observers of this binding
        // learn of the new view model.
        notifyPropertyChanged(201);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 201 returns false, telling the caller this layout has no such
        // variable.
        if (201 == variableId) {
            setProcessViewModel((ProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProcessViewModel processViewModel = this.processViewModel;
        ObservableBoolean loadingState = null;
        ObservableBoolean showEmptyState = null;
        boolean emptyVisible = false;
        boolean tabsVisible = false;
        boolean contentVisible = false;
        boolean shimmerVisible = false;
        // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2, so a new view model or a full refresh
        // recomputes both flags, while a change to one flag recomputes only its own group.
        // Example: isLoading flips, onFieldChange sets 0x2, and only the error and shimmer
        // visibilities are reapplied.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (processViewModel != null) {
                    showEmptyState = processViewModel.showEmptyState;
                }
                // Registration runs whenever this group is recomputed, so slot 0 always follows
                // the observable held by the current view model.
                updateRegistration(0, showEmptyState);

                if (showEmptyState != null) {
                    emptyVisible = showEmptyState.get();
                }

                // A null view model or field leaves emptyVisible false, so the pager and tabs show
                // and the tab container hides.
                tabsVisible = !emptyVisible;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (processViewModel != null) {
                    loadingState = processViewModel.isLoading;
                }
                updateRegistration(1, loadingState);

                if (loadingState != null) {
                    shimmerVisible = loadingState.get();
                }

                contentVisible = !shimmerVisible;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // tabsContainer follows the empty flag directly, while the pager and tab strip take
            // its inverse.
            ViewExtensionsKt.setVisible(this.tabsContainer, emptyVisible);
            ViewExtensionsKt.setVisible(this.pager, tabsVisible);
            ViewExtensionsKt.setVisible(this.tabLayout, tabsVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error layout is shown whenever loading is false and hidden while the shimmer is
            // shown.
            ViewExtensionsKt.setVisible(this.errorLayout, contentVisible);
            ViewExtensionsKt.setVisible(this.shimmerLayout, shimmerVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is needed because both masks in executeBindings include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProcessViewModelShowEmptyState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProcessViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProcessViewModelShowEmptyState(ObservableBoolean ProcessViewModelShowEmptyState, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; other field ids return
        // false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProcessViewModelIsLoading(ObservableBoolean ProcessViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
