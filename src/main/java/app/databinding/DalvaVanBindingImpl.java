/*
 * Drives a spinner from a DalvaVanViewModel: documentTypes, a LiveData list, supplies the entries
 * and documentIndex, an ObservableInt, supplies the selection. setViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings reads the view model, re-registers observers in
 * slot 0 (index) and slot 1 (types), and updates the spinner. Later changes to either observable
 * come back through onFieldChange, which sets the matching bit so the next pass refreshes only
 * that part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;

/**
 * Binds a DalvaVanViewModel to the document spinner. Dirty bits: 0x1 documentIndex changed,
 * 0x2 documentTypes changed, 0x4 view model replaced, 0x8 full rebind.
 */
public class DalvaVanBindingImpl extends DalvaVanBinding  {

    /**
     * Six-slot map for mapBindings: slots 2 to 5 are found by id, while slots 0 and 1 are the
     * tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dalvaVanTextTitle, 2);
        sViewsWithIds.put(R.id.forget_validate_text_description, 3);
        sViewsWithIds.put(R.id.dalvaVanEditDocument, 4);
        sViewsWithIds.put(R.id.btnUiDalvaVan, 5);
    }

    public DalvaVanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DalvaVanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observer slots used by updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.seldetra.components.button.ProgressButton) bindings[5]
            , (com.seldetra.components.edittext.UIEditCustomLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.dalvaVanSpinnerDocument.setTag(null);
        this.formContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 96 is accepted, through setViewModel; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    if (96 == variableId) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both the 0xd and 0xe masks, so a new view model re-reads and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DalvaVanViewModel viewModel = mViewModel;
        List viewModelDocumentTypesValue = null;
        ObservableInt viewModelDocumentIndex;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the index bit, the view-model bit or the full-rebind bit; registering
            // slot 0 again moves observation from the old ObservableInt to the new one, or drops
            // it when null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDocumentIndex = viewModel.getDocumentIndex();
                }
                else {
                    viewModelDocumentIndex = null;
                }
                updateRegistration(0, viewModelDocumentIndex);
            }
            else {
                viewModelDocumentIndex = null;
            }
            // Mask 0xe does the same for documentTypes; e.g. flags 0x2 after the list changes give
            // 0x2 & 0xd = 0, so only the entries are refreshed and the selection is not touched.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelDocumentTypes;
                if (viewModel != null) {
                    viewModelDocumentTypes = viewModel.getDocumentTypes();
                }
                else {
                    viewModelDocumentTypes = null;
                }
                updateLiveDataRegistration(1, viewModelDocumentTypes);
                // With a null view model, LiveData or value, the list stays null and null entries
                // reach the spinner.
                if (viewModelDocumentTypes != null) {
                    viewModelDocumentTypesValue = (List) viewModelDocumentTypes.getValue();
                }
            }
        }
        else {
            viewModelDocumentIndex = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                AbsSpinnerBindingAdapter.setEntries(this.dalvaVanSpinnerDocument, viewModelDocumentTypesValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ViewExtensionsKt.setSelectedIndex(this.dalvaVanSpinnerDocument, viewModelDocumentIndex);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which passes 0xf, 0xd and 0xe, so every read and both spinner updates
            // run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, but only for fieldId BR._all; any other field
     * id or slot returns false, and returning true is what lets ViewDataBinding schedule the
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == BR._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
