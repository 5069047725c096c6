/*
 * Binds a detail screen: the texts of a SyteTro, two RecyclerView adapters, and the visibility of
 * a container driven by the view model's observable errorVisibility. Each setter stores its value,
 * sets one dirty bit, notifies its property id and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock and updates only the views whose bits are set.
 * errorVisibility is the one observed field: executeBindings registers it in local slot 0, and its
 * changes come back through onFieldChange to set bit 0x1. invalidateAll sets the full-rebind bit,
 * so every view is refreshed on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.BR;
import ui.sytetro.adapter.SyteTroAdapter;
import ui.sytetro.adapter.SyteTroUnitAdapter;
import com.seldetra.entities.preventive_check.SyteTro;
import com.seldetra.entities.preventive_check.SyteTroDetail;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroViewModel;
import app.sytetro.clinic.SyteTroUnit;

public class SyteTroDetailBindingImpl extends SyteTroDetailBinding {

    /**
     * Slots 8 to 15 hold views found by id. Slot 0 is the root and slots 1 to 7 are the views
     * bound by expressions, which gives mapBindings 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintTop, 8);
        sViewsWithIds.put(R.id.syteTroImageToolbarBack, 9);
        sViewsWithIds.put(R.id.syteTroTextToolbarTitle, 10);
        sViewsWithIds.put(R.id.cardListConstraintBody, 11);
        sViewsWithIds.put(R.id.syteTroConstraintContainerMain, 12);
        sViewsWithIds.put(R.id.constraintLayoutTop, 13);
        sViewsWithIds.put(R.id.doctorInformativeIcon, 14);
        sViewsWithIds.put(R.id.syteTroHeader, 15);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x20 before any binding
     * runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public SyteTroDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private SyteTroDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves the single observable slot used for errorVisibility.
        // The casts must line up with SyteTroDetailBinding's parameter order.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8],
                (TextView) bindings[2], (AppCompatImageView) bindings[14], (RecyclerView) bindings[6], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[15], (RecyclerView) bindings[3], (ImageButton) bindings[9], (ConstraintLayout) bindings[4],
                (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find the bound views.
        titleText.setTag(null);
        listOne.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        listTwo.setTag(null);
        container.setTag(null);
        textOne.setTag(null);
        textThree.setTag(null);
        textTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 193, 186, 192 and 188 map to viewModel, syteTro, itemAdapter and detailItem.
        // Any other id returns false.
        boolean variableWasSet = true;
        if (193 == variableId) {
            setViewModel((SyteTroViewModel) variable);
        } else if (186 == variableId) {
            setSyteTro((SyteTro) variable);
        } else if (192 == variableId) {
            setItemAdapter((SyteTroUnitAdapter) variable);
        } else if (188 == variableId) {
            setDetailItem((SyteTroAdapter) variable);
        } else {
            variableWasSet = false;
        }
        return variableWasSet;
    }

    @Override
    public void setSyteTro(SyteTro syteTro) {
        this.syteTro = syteTro;
        synchronized (this) {
            // syteTro's fields are read only when this bit or the full-rebind bit is set.
            // Changing them in place shows nothing until this setter or invalidateAll runs again.
            dirtyFlags |= 0x4L;
        }
        // Tells property-change listeners of this binding, under the id setVariable uses for
        // syteTro, that the value changed. The views themselves update only when the requested
        // rebind runs.
        notifyPropertyChanged(186);
        requestRebind();
    }

    @Override
    public void setDetailItem(SyteTroAdapter detailItem) {
        this.detailItem = detailItem;
        synchronized (this) {
            // Bit 0x10 feeds only listOne's adapter, so setting detailItem never touches the
            // texts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public void setItemAdapter(SyteTroUnitAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
        synchronized (this) {
            // Bit 0x8 feeds only listTwo's adapter.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }

    @Override
    public void setViewModel(SyteTroViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read errorVisibility from the new view model and move
            // the registration in slot 0 to that field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and gets a later pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String syteTroTerms = null;
        SyteTroViewModel viewModel = this.viewModel;
        int viewModelErrorVisibilityGet = 0;
        java.lang.String syteTroDetail = null;
        SyteTro syteTro = this.syteTro;
        java.lang.String syteTroDescription = null;
        SyteTroUnitAdapter itemAdapter = this.itemAdapter;
        SyteTroDetail syteTroDetail1 = null;
        java.lang.String syteTroTitle = null;
        SyteTroAdapter detailItem = this.detailItem;
        SyteTroUnit syteTroTerms1 = null;

        // Bits are 0x1 errorVisibility changed, 0x2 viewModel, 0x4 syteTro, 0x8
        // itemAdapter, 0x10 detailItem and 0x20 full rebind. So 0x23 is 0x20|0x2|0x1 and 0x24 is
        // 0x20|0x4.
        if ((dirtyFlags & 0x23L) != 0) {

                    // ( viewModel.errorVisibility )
                    ObservableInt viewModelErrorVisibility = (viewModel != null) ? viewModel.getErrorVisibility() : null;

                    // Registering slot 0 makes later changes to this ObservableInt call
                    // onFieldChange(0, ...). With a null view model it registers null, so the
                    // previous field stops being observed.
                    updateRegistration(0, viewModelErrorVisibility);


                    // A null view model or field yields 0, which is View.VISIBLE, so the container
                    // is shown by default.
                    viewModelErrorVisibilityGet = (viewModelErrorVisibility != null) ? viewModelErrorVisibility.get() : 0;
        }
        if ((dirtyFlags & 0x24L) != 0) {


                if (syteTro != null) {
                    // read syteTro.detail
                    syteTroDetail1 = syteTro.getDetail();
                    // read syteTro.description
                    syteTroDescription = syteTro.getDescription();
                    // read syteTro.title
                    syteTroTitle = syteTro.getTitle();
                    // read syteTro.terms
                    syteTroTerms1 = syteTro.getTerms();
                }


                // Each title stays null when syteTro, its detail or its terms is null.
                if (syteTroDetail1 != null) {
                    // read syteTro.detail.title
                    syteTroDetail = syteTroDetail1.getTitle();
                }
                if (syteTroTerms1 != null) {
                    // read syteTro.terms.title
                    syteTroTerms = syteTroTerms1.getDescription();
                }
        }
        // When syteTro is null the texts are set to null, which clears them instead of leaving the
        // previous values.
        if ((dirtyFlags & 0x24L) != 0) {

            // The pairing is: titleText gets description, One gets terms.title, Two gets title and
            // Three gets detail.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, syteTroDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, syteTroTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, syteTroDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, syteTroTitle);
        }
        // 0x30 means detailItem or full rebind, and it feeds listOne.
        if ((dirtyFlags & 0x30L) != 0) {

            // On a full rebind before any adapter is set, this passes null and leaves listOne
            // without an adapter.
            this.listOne.setAdapter(detailItem);
        }
        // 0x28 means itemAdapter or full rebind, and it feeds listTwo.
        if ((dirtyFlags & 0x28L) != 0) {

            this.listTwo.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: errorVisibility.set(8) reaches onChangeViewModelErrorVisibility and sets
            // 0x1. On the next pass the container is set to 8, which is View.GONE.
            this.container.setVisibility(viewModelErrorVisibilityGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts here, so only this binding's own bits count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because every mask tested in executeBindings
            // includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local slot 0 is ever registered, so any other slot returns false.
            case 0 :
                return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility, int fieldId) {
        // Returns true only for a whole-object change, which is what ObservableInt.set reports.
        // Returning true is what makes the base class request a rebind, and the 0x1 bit limits
        // that pass to the container's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
