/*
 * Binds the account main layout to an AccountMainViewModel: the view model's getStepsName string
 * feeds the TextView and its getStepsProgress int feeds the ProgressBar. Setters and observable
 * callbacks only set bits in dirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose mask is hit. Bit 0x1 stands
 * for the string field, 0x2 for the int field, 0x4 for a new view model and 0x8 for a full
 * invalidation. The constructor ends with invalidateAll, so the first pass refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel;

public class AccountMainBindingImpl extends AccountMainBinding {
    /**
     * Maps layout ids to slots in the array mapBindings fills. Slots 3 and 4 are views with ids
     * but no binding expressions, while slots 0 to 2 are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.account_main_image_arrow_back, 3);
        sViewsWithIds.put(R.id.account_view_pager, 4);
    }

    public AccountMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the number of slots mapBindings allocates, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccountMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is how many observables this binding can register, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2,
                (ImageButton) bindings[3], (ProgressBar) bindings[1], (TextView) bindings[2],
                (ViewPager2) bindings[4]);
        // Clearing the tags that mapBindings read keeps them from being matched again; the root
        // then carries this binding under R.id.dataBinding.
        this.progressBar.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is in both masks 0xd and 0xe, so the next pass redraws
            // both the text and the progress.
            dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the variable id this layout uses for its view model; any other id is rejected with
        // false.
        if (2 == variableId) {
            setViewModel((AccountMainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AccountMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both refresh masks, so swapping the view model rereads both observables
            // and moves their registrations to the new one.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
                // the getStepsName field, 1 for the getStepsProgress field.
                return onChangeViewModelActiveAccount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelProgressAccount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActiveAccount(ObservableField<String> ViewModelActiveAccount, int fieldId) {
        // Only whole-object notifications mark the bit; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressAccount(ObservableInt ViewModelProgressAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes arriving during the pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelProgressAccountGet = 0;
        java.lang.String viewModelActiveAccountGet = null;
        com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableInt viewModelProgressAccount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveAccount = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8: this block runs when the string field changed, the view model
            // changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeAccount
                    viewModelActiveAccount = viewModel.getStepsName();
                }
                // Runs even with a null observable, which drops any slot-0 listener left from an
                // earlier view model.
                this.updateRegistration(0, viewModelActiveAccount);


                if (viewModelActiveAccount != null) {
                    // read viewModel.activeAccount.get()
                    viewModelActiveAccountGet = viewModelActiveAccount.get();
                }
            }
        }
        // 0xe = 0x2 | 0x4 | 0x8. A getStepsName change alone (dirty = 0x1) skips this block and
        // leaves the progress bar as it was.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressAccount
                    viewModelProgressAccount = viewModel.getStepsProgress();
                }
                this.updateRegistration(1, viewModelProgressAccount);


                if (viewModelProgressAccount != null) {
                    // read viewModel.progressAccount.get()
                    viewModelProgressAccountGet = viewModelProgressAccount.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no observable, the progress is set to 0.
            this.progressBar.setProgress(viewModelProgressAccountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null string reaches the TextView when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelActiveAccountGet);
        }
    }
}
