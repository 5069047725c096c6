/*
 * Keeps the camera inspection screen's views in step with a CameraInspectionViewModel. The model
 * arrives through setVariable or setViewModel, and each of its eleven observables is watched in
 * its own listener slot. A change to one lands in onFieldChange, which sets that slot's dirty bit,
 * and the base class then schedules executeBindings. That pass snapshots and clears dirtyFlags
 * under the lock, rereads only the observables whose bits are set, and pushes the values into
 * visibility, enabled, clickable or text properties. invalidateAll, called from the constructor,
 * sets a bit that is in every mask, so the first pass refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionViewModel;
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject;

public class CameraInspectionBindingImpl extends CameraInspectionBinding {

    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, 16
     * to 26; slots 0 to 15 are the views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 16);
        sViewsWithIds.put(R.id.cameraGuideTitle, 17);
        sViewsWithIds.put(R.id.photoGuideMark, 18);
        sViewsWithIds.put(R.id.cameraControls, 19);
        sViewsWithIds.put(R.id.cameraExplainIcon, 20);
        sViewsWithIds.put(R.id.cameraExplainDescription, 21);
        sViewsWithIds.put(R.id.cameraExplainSkip, 22);
        sViewsWithIds.put(R.id.cameraExplainStart, 23);
        sViewsWithIds.put(R.id.cameraPreviewPhoto, 24);
        sViewsWithIds.put(R.id.cameraFinishExplainIcon, 25);
        sViewsWithIds.put(R.id.cameraFinishExplainDescription, 26);
    }

    /**
     * These views are bound here but exposed only by this class: rootLayout is slot 0, dividerView
     * 14, contentLayout 2, spacerView 7 and bottomSpacer 9.
     */
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ConstraintLayout contentLayout;
    public final View spacerView;
    public final View bottomSpacer;
    /**
     * Dirty bits 0x1 to 0x400 mark observable slots 0 to 10, 0x800 a new view model and 0x1000 a
     * full refresh; the initial -1 is replaced with 0x1000 by the constructor's invalidateAll
     * before any pass.
     */
    public long dirtyFlags = -1L;

    public CameraInspectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and returns a 27-slot array of every tagged or id-mapped
        // view, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private CameraInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots watched, matching the cases in onFieldChange; the
        // casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 11,
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[21],
                (AppCompatImageView) bindings[20],
                (AppCompatButton) bindings[22],
                (AppCompatButton) bindings[23],
                (ConstraintLayout) bindings[15],
                (AppCompatTextView) bindings[26],
                (AppCompatImageView) bindings[25],
                (AppCompatTextView) bindings[8],
                (ConstraintLayout) bindings[17],
                (AppCompatImageView) bindings[1],
                (PreviewView) bindings[16],
                (AppCompatImageView) bindings[24],
                (ConstraintLayout) bindings[11],
                (AppCompatButton) bindings[13],
                (AppCompatButton) bindings[12],
                (AppCompatImageButton) bindings[6],
                (AppCompatImageButton) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[18],
                (AppCompatTextView) bindings[3]
        );
        // Clears the tags that marked these views for lookup, now that binding has found them.
        this.cameraContainer.setTag(null);
        this.controlsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.helpIcon.setTag(null);
        this.hintLayout.setTag(null);
        this.captureButton.setTag(null);
        this.confirmButton.setTag(null);
        this.flashButton.setTag(null);
        this.switchButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.spacerView = (View) bindings[7];
        this.spacerView.setTag(null);
        this.bottomSpacer = (View) bindings[9];
        this.bottomSpacer.setTag(null);
        this.counterText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so a later lookup on the root view returns this instance
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 38 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (38 == variableId) {
            setViewModel((CameraInspectionViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(CameraInspectionViewModel viewModel) {
        this.viewModel = viewModel;
        // The model is stored before the bit is set, so the scheduled pass reads the new one;
        // 0x800 is in every read mask, so all eleven observables are fetched again from it and
        // their listeners moved.
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        // Reports variable 38 as changed to this binding's own observers, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        // Snapshot and clear under the lock: a change reported while the pass runs sets its bit
        // after the clear and schedules another pass, so it is not lost.
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        CameraInspectionViewModel viewModel = this.viewModel;
        
        // Values
        int guideVisibility = 0;
        // Defaults apply when the model or an observable is null: visibility 0 is View.VISIBLE,
        // flags false, texts null.
        boolean busyFlag = false;
        int secondaryVisibility = 0;
        int overlayVisibility = 0;
        int tertiaryVisibility = 0;
        String guideDescription = null;
        String guideTitle = null;
        int captureVisibility = 0;
        boolean captureFlag = false;
        int progressVisibility = 0;
        int previewVisibility = 0;
        int hintVisibility = 0;

        // 0x1FFF is every dirty bit, so this outer test skips all reads when nothing is dirty.
        if ((currentFlags & 0x1FFFL) != 0) {
            
            // Each block reruns when its own slot bit, the new-model bit or the full-refresh bit
            // is set. Example: guideVisibility set to 8 reaches slot 0 and sets 0x1; 0x1 & 0x1801
            // is nonzero, so 8 is read here and given to helpIcon below, while blocks with clear
            // masks are neither read nor applied.
            if ((currentFlags & 0x1801L) != 0) {
                ObservableInt guideVisField = (viewModel != null) ? viewModel.getGuideVisibility() : null;
                // Moves slot 0's listener to the field the current model holds, or drops it when
                // the model or field is null, so an old model's field no longer marks this
                // binding.
                updateRegistration(0, guideVisField);
                guideVisibility = (guideVisField != null ? guideVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1802L) != 0) {
                ObservableBoolean flagBusy = (viewModel != null) ? viewModel.getBusyFlag() : null;
                updateRegistration(1, flagBusy);
                busyFlag = (flagBusy != null ? flagBusy.get() : false);
            }
            
            if ((currentFlags & 0x1804L) != 0) {
                ObservableInt secVisField = (viewModel != null) ? viewModel.getSecondaryVisibility() : null;
                updateRegistration(2, secVisField);
                secondaryVisibility = (secVisField != null ? secVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1808L) != 0) {
                ObservableInt overlayVisField = (viewModel != null) ? viewModel.getOverlayVisibility() : null;
                updateRegistration(3, overlayVisField);
                overlayVisibility = (overlayVisField != null ? overlayVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1810L) != 0) {
                ObservableInt tertVisField = (viewModel != null) ? viewModel.getTertiaryVisibility() : null;
                updateRegistration(4, tertVisField);
                tertiaryVisibility = (tertVisField != null ? tertVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1820L) != 0) {
                ObservableField<InspectionGuideViewObject> guideObj = (viewModel != null) ? viewModel.getCurrentGuideObserver() : null;
                updateRegistration(5, guideObj);
                // With no current guide both texts stay null and the two text views are cleared.
                InspectionGuideViewObject guide = (guideObj != null ? guideObj.get() : null);
                if (guide != null) {
                    guideDescription = guide.getDescription();
                    guideTitle = guide.getTitle();
                }
            }
            
            if ((currentFlags & 0x1840L) != 0) {
                ObservableInt capVisField = (viewModel != null) ? viewModel.getCaptureVisibility() : null;
                updateRegistration(6, capVisField);
                captureVisibility = (capVisField != null ? capVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1880L) != 0) {
                ObservableBoolean capFlag = (viewModel != null) ? viewModel.getCaptureFlag() : null;
                updateRegistration(7, capFlag);
                captureFlag = (capFlag != null ? capFlag.get() : false);
            }
            
            if ((currentFlags & 0x1900L) != 0) {
                ObservableInt progVisField = (viewModel != null) ? viewModel.getProgressVisibility() : null;
                updateRegistration(8, progVisField);
                progressVisibility = (progVisField != null ? progVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1A00L) != 0) {
                ObservableInt prevVisField = (viewModel != null) ? viewModel.getPreviewVisibility() : null;
                updateRegistration(9, prevVisField);
                previewVisibility = (prevVisField != null ? prevVisField.get() : 0);
            }
            
            if ((currentFlags & 0x1C00L) != 0) {
                ObservableInt hintVisField = (viewModel != null) ? viewModel.getHintVisibility() : null;
                updateRegistration(10, hintVisField);
                hintVisibility = (hintVisField != null ? hintVisField.get() : 0);
            }
        }

        // Updates
        if ((currentFlags & 0x1808L) != 0) {
            this.cameraContainer.setVisibility(overlayVisibility);
        }
        
        if ((currentFlags & 0x1804L) != 0) {
            // One secondary visibility value drives both controlsLayout and dividerView, so they
            // show or hide together.
            this.controlsLayout.setVisibility(secondaryVisibility);
            this.dividerView.setVisibility(secondaryVisibility);
        }
        
        if ((currentFlags & 0x1880L) != 0) {
            // subtitleText takes the capture flag as its enabled state, not as a visibility.
            this.subtitleText.setEnabled(captureFlag);
        }
        
        if ((currentFlags & 0x1801L) != 0) {
            this.helpIcon.setVisibility(guideVisibility);
        }
        
        if ((currentFlags & 0x1900L) != 0) {
            this.hintLayout.setVisibility(progressVisibility);
        }
        
        if ((currentFlags & 0x1810L) != 0) {
            this.captureButton.setVisibility(tertiaryVisibility);
            this.confirmButton.setVisibility(tertiaryVisibility);
        }
        
        if ((currentFlags & 0x1802L) != 0) {
            // The busy flag decides whether flashButton and switchButton accept clicks; with no
            // model it is false and neither does.
            this.flashButton.setClickable(busyFlag);
            this.switchButton.setClickable(busyFlag);
        }
        
        if ((currentFlags & 0x1C00L) != 0) {
            // contentLayout follows the hint visibility field, while hintLayout above follows
            // progress visibility.
            this.contentLayout.setVisibility(hintVisibility);
        }
        
        if ((currentFlags & 0x1840L) != 0) {
            this.spacerView.setVisibility(captureVisibility);
        }
        
        if ((currentFlags & 0x1A00L) != 0) {
            this.bottomSpacer.setVisibility(previewVisibility);
        }
        
        if ((currentFlags & 0x1820L) != 0) {
            // counterText shows the guide description, and titleText shows its title.
            TextViewBindingAdapter.setText(this.counterText, guideDescription);
            TextViewBindingAdapter.setText(this.titleText, guideTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending slot bits can be dropped because 0x1000 is in every mask
            // and already forces every read and update.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldLoc) {
        // fieldId is the slot number passed to updateRegistration, so each case must match the
        // read block using that slot; an unknown slot reports no change.
        switch (fieldId) {
            case 0:
                return setFieldLive((ObservableInt) field, fieldLoc);
            case 1:
                return setFlightLive((ObservableBoolean) field, fieldLoc);
            case 2:
                return setSecondaryLive((ObservableInt) field, fieldLoc);
            case 3:
                return setOverlayLive((ObservableInt) field, fieldLoc);
            case 4:
                return setTertiaryLive((ObservableInt) field, fieldLoc);
            case 5:
                return setGuideLive((ObservableField<InspectionGuideViewObject>) field, fieldLoc);
            case 6:
                return setCaptureLive((ObservableInt) field, fieldLoc);
            case 7:
                return setCaptureFlag((ObservableBoolean) field, fieldLoc);
            case 8:
                return setProgressLive((ObservableInt) field, fieldLoc);
            case 9:
                return setPreviewLive((ObservableInt) field, fieldLoc);
            case 10:
                return setHintLive((ObservableInt) field, fieldLoc);
            default:
                return false;
        }
    }

    /**
     * Each handler accepts only fieldLoc 0, the whole-value change id that set() on these
     * observables reports, sets its slot's bit and returns true so the base class schedules a
     * pass; other ids mark nothing. This one covers slot 0, guide visibility.
     */
    private boolean setFieldLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the busy flag, bit 0x2.
     */
    private boolean setFlightLive(ObservableBoolean field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, secondary visibility, bit 0x4.
     */
    private boolean setSecondaryLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, overlay visibility, bit 0x8.
     */
    private boolean setOverlayLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, tertiary visibility, bit 0x10.
     */
    private boolean setTertiaryLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the current guide field, bit 0x20; the guide object itself is not watched, so its
     * title and description are reread only when this field or the model changes.
     */
    private boolean setGuideLive(ObservableField<InspectionGuideViewObject> field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, capture visibility, bit 0x40.
     */
    private boolean setCaptureLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, capture flag, bit 0x80.
     */
    private boolean setCaptureFlag(ObservableBoolean field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, progress visibility, bit 0x100.
     */
    private boolean setProgressLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, preview visibility, bit 0x200.
     */
    private boolean setPreviewLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, hint visibility, bit 0x400.
     */
    private boolean setHintLive(ObservableInt field, int fieldLoc) {
        if (fieldLoc == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}
