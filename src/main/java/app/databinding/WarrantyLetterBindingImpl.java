/*
 * Drives a warranty-letter screen's visibility states from its view model: an empty-state image
 * and text, a shimmer loading placeholder and the result list. Two ObservableBoolean fields and a
 * LiveData of Boolean on the view model are registered in local slots 0 to 2, and their change
 * callbacks set bits 0x1, 0x2 and 0x4; setViewModel sets 0x8 and invalidateAll 0x10.
 * executeBindings takes and clears those bits under the lock, re-reads only the groups whose mask
 * includes a set bit, and toggles each view through Utils.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.util.Utils;

public class WarrantyLetterBindingImpl extends WarrantyLetterBinding {

    /**
     * Views that have an id but no binding tag are found by id; toolbar and guideline land at
     * slots 5 and 6 of the seven-slot bindings array.
     */
    public static final   SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 5);
        idToIndex.put(R.id.guidLine, 6);
    }

    public   final ConstraintLayout rootLayout;
    public   final AppCompatTextView textView;
    public   final AppCompatImageView imageView;
    public   final ShimmerFrameLayout shimmerLayout;
    public long dirtyFlags;

    public WarrantyLetterBindingImpl(DataBindingComponent bindingComponent2, View view) {
        this(bindingComponent2, view, mapBindings(bindingComponent2, view, 7, null, idToIndex));
    }

    private WarrantyLetterBindingImpl(DataBindingComponent bindingComponent2, View view, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the registration indices 0, 1
        // and 2 used in executeBindings.
        super(bindingComponent2, view, 3
              ,(androidx.constraintlayout.widget.Guideline) bindings[6]
              ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
              ,(androidx.appcompat.widget.Toolbar) bindings[5]
              );
        this.dirtyFlags = -1L;
        this.rootLayout =(androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ;
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.rootLayout.setTag(null);
        this.imageView =(androidx.appcompat.widget.AppCompatImageView) bindings[1] ;
        this.imageView.setTag(null);
        this.textView =(androidx.appcompat.widget.AppCompatTextView) bindings[2] ;
        this.textView.setTag(null);
        this.shimmerLayout =(com.facebook.shimmer.ShimmerFrameLayout) bindings[3] ;
        this.shimmerLayout.setTag(null);
        recyclerList.setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if( 280 == variableId ) {
            setViewModel((com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel viewModel) {
        this.viewModel =viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifying with the variable id lets observers of this binding learn that the view model
        // was replaced.
        notifyPropertyChanged(280);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel viewModel =this.viewModel;
        boolean emptyVisibleGet = false;
        boolean loadingViewModelLoadingBoolean=false;
        boolean contentVisibleGet=false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading=null;
        androidx.databinding.ObservableBoolean viewModelEmptyVisible=null;
        androidx.databinding.ObservableBoolean viewModelContentVisible=null;
        java.lang.Boolean viewModelLoadingGet=null;

        // 0x1f is the union of every bit, so with no flag set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = emptyVisible change (0x1), new view model (0x8) or full invalidation (0x10);
            // e.g. an emptyVisible notification leaves flags 0x1, so only this group and the
            // image/text update run while the loading and content branches are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible = viewModel.getEmptyVisible();
                    }
                    // Registration runs even when the observable is null, so whatever slot 0 held
                    // for a previous view model is dropped; a non-null observable later reports
                    // changes to onFieldChange as local field 0.
                    updateRegistration(0, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    // read viewModel.emptyVisible.get()
                    emptyVisibleGet = viewModelEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // LiveData needs its own registration call rather than updateRegistration, and
                    // it occupies slot 1.
                    updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }
                // a missing value counts as false
                loadingViewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisible
                        viewModelContentVisible = viewModel.getContentVisible();
                    }
                    updateRegistration(2, viewModelContentVisible);
                if (viewModelContentVisible != null) {
                    // read viewModel.contentVisible.get()
                    contentVisibleGet = viewModelContentVisible.get();
                }
            }
        }
        // Views are written only in the groups computed above, so defaults left at false outside a
        // dirty group never reach a view.
        if ((dirtyFlags & 0x19L) != 0) {

            Utils.setVisible(this.imageView, emptyVisibleGet);
            Utils.setVisible(this.textView, emptyVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // While loading is null or false the shimmer placeholder is hidden.
            Utils.setVisible(this.shimmerLayout, loadingViewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            Utils.setVisible(this.recyclerList, contentVisibleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the 0x10 left by the constructor, counts as pending.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x10 alone selects every
                // group in executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field id is the slot given to updateRegistration or
            // updateLiveDataRegistration, so each case matches one observable; unknown slots
            // report no change.
            switch (localFieldId) {
        case 0 :
            return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1 and returns true so a rebind is
        // requested; notifications for any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.databinding.ObservableBoolean ViewModelContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
