/*
 * Shows and hides a list, a save button and a loading layout from two ObservableInt visibility
 * values of a view model, and attaches an adapter to the recycler view. setViewModel and setItem
 * store their values, set bits 0x4 and 0x8 and schedule a rebind. executeBindings takes a snapshot
 * of the flags and reads each observable whose own bit, the model bit or the full-invalidation bit
 * 0x10 is set, registering listeners on them under local ids 0 and 1. A later change to either
 * observable arrives through onFieldChange, which sets bit 0x1 or 0x2 so that only its views are
 * refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionViewModel;
import app.ui.inspection.instructions.InstructionsAdapter;

public class InspectionPhotoBinding extends FragmentInstructionsBinding  {

    /**
     * Ids fill slots 4 to 12. Slots 0 to 3 are views located through layout tags, and the
     * constructor resets their tags, for 13 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.carImage, 5);
        sViewsWithIds.put(R.id.descriptionOneText, 6);
        sViewsWithIds.put(R.id.descriptionTwoText, 7);
        sViewsWithIds.put(R.id.rayImage, 8);
        sViewsWithIds.put(R.id.instructionTitle, 9);
        sViewsWithIds.put(R.id.descriptionThreeText, 10);
        sViewsWithIds.put(R.id.sunImage, 11);
        sViewsWithIds.put(R.id.photoOptionsTheft, 12);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 contentVisibility, 0x2 progressVisibility, 0x4 view model, 0x8 adapter and 0x10
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    public InspectionPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private InspectionPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 2 reserves listener slots for the two observable visibility fields. The null fills a
        // view argument that this layout does not provide.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ShimmerFrameLayout) bindings[1]
                , null
                , (TextView) bindings[9]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (AppCompatButton) bindings[3]
                , (AppCompatImageView) bindings[11]
                );
        this.loadingLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids other than 113 and 110 return false and leave both stored values as they are.
        if (113 == variableId) {
            setViewModel((InspectionViewModel) variable);
        }
        else if (110 == variableId) {
            setItem((InstructionsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InstructionsAdapter Item) {
        this.item = Item;
        synchronized(this) {
            // Example: setItem alone sets 0x8, so the next pass only re-runs setAdapter (mask
            // 0x18) and leaves both visibilities untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InspectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both read masks (0x15 and 0x16), so a new model re-reads both visibility
            // fields and moves both listeners to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelContentVisibility = null;
        InstructionsAdapter item = this.item;
        InspectionViewModel viewModel = this.viewModel;
        // Stays 0, which equals View.VISIBLE, when the model or its field is null, so
        // loadingLayout is then shown.
        int viewModelProgressVisibility = 0;
        ObservableInt viewModelProgressVisibility2 = null;
        // Also defaults to 0 (View.VISIBLE), so a null model leaves recyclerView and saveButton
        // visible.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;

        // 0x17 is every bit except the adapter bit, so an adapter-only change skips all observable
        // reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    // Re-points listener 0 at the current contentVisibility object; changes to it
                    // return through onFieldChange with local id 0.
                    updateRegistration(0, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read the value of viewModel.contentVisibility
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = viewModelContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility2 = viewModel.getProgressVisibility();
                    }
                    // Listener 1 tracks the current progressVisibility object. Its changes set
                    // 0x2, which mask 0x16 applies to loadingLayout.
                    updateRegistration(1, viewModelProgressVisibility2);


                    if (viewModelProgressVisibility2 != null) {
                        // read the value of viewModel.progressVisibility
                        viewModelProgressVisibility = viewModelProgressVisibility2.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // The list and the save button share one value, so they are always shown or hidden
            // together.
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
            this.saveButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.loadingLayout.setVisibility(viewModelProgressVisibility);
        }
        // 0x18 is the adapter bit or full invalidation. A null item passes null to setAdapter.
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(item);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is contentVisibility and 1 is progressVisibility, matching
        // updateRegistration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        // An ObservableInt signals changes with BR._all, so only that id sets 0x1 and asks for a
        // rebind by returning true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
}
