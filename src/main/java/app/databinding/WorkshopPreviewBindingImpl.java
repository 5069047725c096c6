/*
 * Binds a workshop preview header to a PlateViewModel. The selected plate's formatted number goes
 * into the plate input layout, and one int observable sets the visibility of both that layout and
 * the plate text. Setting the view model, or a change in either observable, marks a dirty bit and
 * requests a rebind. executeBindings reads only the dirty observables, re-registers them under
 * local indices 0 and 1 and updates the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.entities.Plate;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel;

public class WorkshopPreviewBindingImpl extends PlatePreviewBinding {

    /**
     * Slots 3 to 12 are found by id. Slot 1 (the plate text) and slot 2 (the plate layout) carry
     * bindings, so they are found through their layout tags, and the constructor clears those
     * tags.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.workshopPreviewImage, 3);
        viewIndices.put(R.id.guidelineHorizontalTitle, 4);
        viewIndices.put(R.id.guidelineStart, 5);
        viewIndices.put(R.id.guidelineEnd, 6);
        viewIndices.put(R.id.workshopPreviewBack, 7);
        viewIndices.put(R.id.workshopPreviewTitle, 8);
        viewIndices.put(R.id.workshopPreviewCardSearch, 9);
        viewIndices.put(R.id.workshopPreviewMainSearch, 10);
        viewIndices.put(R.id.workshopPreviewSearchImage, 11);
        viewIndices.put(R.id.workshopPreviewTextSearch, 12);
    }

    public WorkshopPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndices));
    }

    private WorkshopPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passing 2 reserves local observable slots 0 and 1, which onFieldChange and
        // executeBindings use.
        super(bindingComponent, root, 2, (Guideline) views[6], (Guideline) views[4], (Guideline) views[5],
                (AppCompatImageButton) views[7], (CardView) views[9], (UIEditCustomLayout) views[2],
                (AppCompatTextView) views[1], (AppCompatImageView) views[3], (ConstraintLayout) views[10],
                (AppCompatImageView) views[11], (AppCompatTextView) views[12], (AppCompatTextView) views[8]);
        Object emptyTag = null;
        this.rootLayout = ((ConstraintLayout) views[0]);
        this.rootLayout.setTag(emptyTag);
        this.plateLayout.setTag(emptyTag);
        this.plateText.setTag(emptyTag);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 182 is the generated id of the view model variable, and the same id is passed to
        // notifyPropertyChanged in setViewModel.
        if (182 == variableId) {
            setViewModel((PlateViewModel)value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(PlateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both masks 0xD and 0xE, so a new view model rereads both the plate and
            // the visibility and updates both views.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        // Only notifications whose fieldId is BR._all set the field's bit and return true; other
        // property ids are ignored.
        switch (field) {
            case 0: {
                ObservableField<Plate> observable = (ObservableField<Plate>)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableInt observableInt = (ObservableInt)object;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlateViewModel viewModel = this.viewModel;
        // Visibility stays 0, which is View.VISIBLE, when the view model or its observable is
        // missing.
        int visibility = 0;
        ObservableInt platesVisible = null;
        String value = null;

        // Flag bits: 1 = selected plate, 2 = visibility, 4 = view model, 8 = full rebind
        if ((0xFL & dirtyFlags) != 0L) {
            // 0xD covers the plate observable, the view model and a full rebind. For example, a
            // visibility change alone gives flags 2, which fails this test, so the plate text is
            // not recomputed.
            if ((dirtyFlags & 0xDL) != 0L) {
                ObservableField plateSelected;
                if (viewModel != null) {
                    plateSelected = (ObservableField) viewModel.getPlateSelectedObserver();
                } else {
                    plateSelected = null;
                }
                updateRegistration(0, plateSelected);

                Plate plate;
                if (plateSelected != null) {
                    plate = (Plate) plateSelected.get();
                } else {
                    plate = null;
                }

                if (plate != null) {
                    // A selected plate is shown through formatPlateNumber; no selection or no view
                    // model yields null.
                    value = plate.formatPlateNumber();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                if (viewModel != null) {
                    platesVisible = (ObservableInt) viewModel.getPlatesVisibleObserver();
                }
                // Registering null when there is no view model removes any listener left on a
                // previous visibility observable.
                updateRegistration(1, platesVisible);

                if (platesVisible != null) {
                    visibility = platesVisible.get();
                }
            }
        }
        // Both tests repeat the inner masks, so each view is written only when its inputs changed.
        // Flags 1 update only the text, and flags 2 update only the visibility.
        if ((dirtyFlags & 0xEL) != 0L) {
            this.plateLayout.setVisibility(visibility);
            this.plateText.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            this.plateLayout.setText(value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.dirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, so the first pass after construction sets both the visibility
            // and the text of the plate views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
