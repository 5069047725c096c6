/*
 * Binds a card validation pager screen's submit ProgressButton to a ValidationCardViewModel,
 * taking its enabled state from isButtonEnabled and its loading state from isLoading, both
 * ObservableBoolean. The two observables are registered as local fields 0 and 1; a change to
 * either ORs bit 1 or 2, while setViewModel ORs 4 and invalidateAll sets 8. executeBindings takes
 * the bits and updates only the button state whose mask matches. The toolbar and ViewPager2 are
 * located by id but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ValidationCardPagerBindingImpl extends ValidationCardPagerBinding {
    /**
     * Ids for the toolbar and pager point at slots 2 and 3, which have no binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPagerCardCreate, 3);
    }

    public ValidationCardPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 submit button, 2 toolbar, 3 pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ValidationCardPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ProgressButton) bindings[1], (Toolbar) bindings[2], (ViewPager2) bindings[3]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both the 13 and the 14 masks, so a full rebind refreshes enabled and
            // loading alike.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 276 is the viewModel id, matching notifyPropertyChanged in setViewModel; other ids
        // return false.
        if (276 != variableId) {
            return false;
        }
        setViewModel((ValidationCardViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ValidationCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelButtonEnabled((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeViewModelButtonEnabled(ObservableBoolean viewModelButtonEnabled, int fieldId) {
        // Only field id 0 marks the bit; changes reported for any other property id are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ValidationCardViewModel viewModel2 = this.mViewModel;
        boolean viewModelButtonEnablebuttonEnabledObservableGet = false;
        boolean viewModelLoading = false;
        // 15 covers all four bits.
        if ((dirtyFlags & 15) != 0) {
            ObservableBoolean viewModelButtonEnable = null;
            // 13 is bits 1, 4 and 8; a loading change sets only bit 2, so this group is skipped
            // and only the 14 group (bits 2, 4 and 8) reruns.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel2 != null) {
                    viewModelButtonEnable = viewModel2.isButtonEnabled();
                }
                // Re-registering slot 0 on the current observable moves the listener off one that
                // came from a replaced view model.
                updateRegistration(0, viewModelButtonEnable);
                // With no view model or observable the button is bound as disabled and, below, as
                // not loading.
                if (viewModelButtonEnable != null) {
                    viewModelButtonEnablebuttonEnabledObservableGet = viewModelButtonEnable.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean viewModelLoading2 = null;
                if (viewModel2 != null) {
                    viewModelLoading2 = viewModel2.isLoading();
                }
                updateRegistration(1, viewModelLoading2);
                if (viewModelLoading2 != null) {
                    viewModelLoading = viewModelLoading2.get();
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            // Written only when the enabled group was recomputed, so a loading-only change leaves
            // the enabled state as it is.
            this.submitButton.setButtonEnabled(viewModelButtonEnablebuttonEnabledObservableGet);
        }
        if ((dirtyFlags & 14) != 0) {
            this.submitButton.setButtonLoading(viewModelLoading);
        }
    }
}
