/*
 * Connects an account verification layout to an AccountVerifyViewModel and feeds the view model's
 * document type list and selected index into one spinner. The constructor maps the view tree into
 * a bindings array, passes the typed views to the base class and schedules a first bind.
 * setViewModel and the two field listeners record each change as a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-registers the observers and pushes the values to the spinner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyViewModel;

import androidx.databinding.DataBindingComponent;
public class AccountVerifyBindingImpl extends AccountVerifyBinding {

    /**
     * Gives the bindings slot for each view that carries an id. Slots 0 and 1 are not listed here;
     * the constructor reads them as the root and the spinner.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_verify_constraint_container, 2);
        sViewsWithIds.put(R.id.account_verify_image_city, 3);
        sViewsWithIds.put(R.id.account_verify_text_login, 4);
        sViewsWithIds.put(R.id.accountVerifyTextWelcome, 5);
        sViewsWithIds.put(R.id.account_verify_text_welcome_text, 6);
        sViewsWithIds.put(R.id.accountVerifyEditDocument, 7);
        sViewsWithIds.put(R.id.accountVerifyButtonNext, 8);
    }
    @NonNull
    public final android.widget.ScrollView rootView;

    public AccountVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, which the private constructor reads. The null
        // argument means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AccountVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for selectedIndex and slot 1 for
        // documentTypes, matching onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.seldetra.components.button.ProgressButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.seldetra.components.edittext.UIEditCustomLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to locate bound views; the root then gets a data binding
        // tag so the binding can be found from the view.
        this.documentTypeSpinner.setTag(null);
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, so the spinner is bound even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone selects both update branches in
                // executeBindings because it is part of both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel notifies is accepted. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((AccountVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model reloads both the list and the
            // selection. With a null view model, both are bound to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentTypes((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.databinding.ObservableInt ViewModelSelectedIndex, int fieldId) {
        // Only whole-object notifications mark the field dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentTypes(androidx.lifecycle.LiveData ViewModelDocumentTypes, int fieldId) {
        // Same rule as for selectedIndex, but it sets bit 0x2, which only the list mask 0xe
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelSelectedIndex = null;
        java.util.List viewModelDocumentTypesGet = null;
        AccountVerifyViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelDocumentTypes = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines selectedIndex, view model and full refresh. For example, a
            // selectedIndex change alone gives 0x1. It passes this test (0x1 & 0xd = 0x1) but
            // fails the list mask (0x1 & 0xe = 0), so the spinner entries are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                // Registers slot 0 with the current observable, or with null when there is no view
                // model, so the listener follows whatever is bound now.
                updateRegistration(0, viewModelSelectedIndex);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentTypes
                        viewModelDocumentTypes = viewModel.getDocumentTypes();
                    }
                // Watches the LiveData in slot 1 so that later list updates reach
                // onChangeViewModelDocumentTypes.
                updateLiveDataRegistration(1, viewModelDocumentTypes);

                    if (viewModelDocumentTypes != null) {
                        // read viewModel.documentTypes.getValue()
                        viewModelDocumentTypesGet = (java.util.List) viewModelDocumentTypes.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.assistance.sel.question.ViewExtensionsKt.setSelection(this.documentTypeSpinner, viewModelSelectedIndex);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.documentTypeSpinner, viewModelDocumentTypesGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): viewModel.documentTypes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
