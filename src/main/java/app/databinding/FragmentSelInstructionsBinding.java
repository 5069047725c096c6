/*
 * Binds a SelInstructionsViewModel and a StepItemAdapter to an instructions screen made of a
 * loading shimmer, a title, a steps list, a description and a continue button. Each of the view
 * model's five observables has its own registration slot n and dirty bit 1<<n. The two setters use
 * 0x20 and 0x40, and invalidateAll uses 0x80. executeBindings snapshots and clears the bits,
 * re-reads and re-registers only the observables whose masks match, and then pushes the values
 * into the views. Setting a new view model re-reads every observable, while setting only the
 * adapter touches nothing but the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsViewModel;
import app.assistance.sel.question.StepItemAdapter;

public class FragmentSelInstructionsBinding extends SelInstructionsBinding {

    /**
     * Views found by id fill slots 6 to 14. Slots 0 to 5 are the views whose tags the private
     * constructor resets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.containerInstructions, 6);
        sViewsWithIds.put(R.id.containerLayout, 7);
        sViewsWithIds.put(R.id.carImage, 8);
        sViewsWithIds.put(R.id.descriptionOneText, 9);
        sViewsWithIds.put(R.id.descriptionTwoText, 10);
        sViewsWithIds.put(R.id.rayImage, 11);
        sViewsWithIds.put(R.id.descriptionThreeText, 12);
        sViewsWithIds.put(R.id.sunImage, 13);
        sViewsWithIds.put(R.id.instructionsBarrier, 14);
    }

    public FragmentSelInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the slot array size, indices 0 to 14, which matches the highest slot listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentSelInstructionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5, (AppCompatImageView) bindings[8],
                (NestedScrollView) bindings[6],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (ShimmerFrameLayout) bindings[2],
                (TextView) bindings[1],
                (Barrier) bindings[14],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[11],
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[13]
        );
        this.loadingShimmer.setTag(null);
        this.titleText.setTag(null);
        this.stepsList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.continueButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6 and 280 are the ones the two setters notify. An unknown id returns false and
        // changes nothing.
        if (6 == variableId) {
            setAssistanceInstructions((StepItemAdapter) variable);
        } else if (280 == variableId) {
            setSelInstructionsViewModel((SelInstructionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssistanceInstructions(StepItemAdapter assistanceInstructions) {
        this.assistanceInstructions = assistanceInstructions;
        // The bit is set under the lock so executeBindings() cannot clear it between its read and its reset.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelInstructionsViewModel(SelInstructionsViewModel selInstructionsViewModel) {
        this.selInstructionsViewModel = selInstructionsViewModel;
        synchronized (this) {
            // 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0. A
            // new view model therefore refreshes every observable-driven view without touching the
            // list adapter.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final StepItemAdapter assistanceInstructions = this.assistanceInstructions;
        final SelInstructionsViewModel selInstructionsViewModel = this.selInstructionsViewModel;
        // These defaults stay in place when the view model or an observable is null. Visibilities
        // stay 0, which is View.VISIBLE. Title and message stay null, and loaded stays false.
        String selInstructionsViewModelTitleLiveData = null;
        int selInstructionsViewModelLoadingVisibility = 0;
        boolean selInstructionsViewModelLoaded = false;
        int safeUnboxSelInstructionsViewModelContentVisibilityB = 0;
        String selInstructionsViewModelMessageLiveData = null;
        // 0xdf is every bit except 0x20, so a call that only replaces the adapter skips all
        // view-model reads. For example, flags 0x20 give 0x20 & 0xdf = 0, and only the 0xa0 branch
        // below runs.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 is the slot-0 bit 0x1 plus 0x40 and 0x80. The next four masks follow the same
            // pattern with 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt selInstructionsViewModelLoadingVisibility1 = null;
                if (selInstructionsViewModel != null) {
                    selInstructionsViewModelLoadingVisibility1 = selInstructionsViewModel.getLoadingVisibility();
                }
                // This points slot 0 at the current observable, or at nothing when that is null.
                // An observable from a replaced view model is then no longer watched through this
                // slot.
                updateRegistration(0, selInstructionsViewModelLoadingVisibility1);

                if (selInstructionsViewModelLoadingVisibility1 != null) {
                    selInstructionsViewModelLoadingVisibility = selInstructionsViewModelLoadingVisibility1.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData selInstructionsViewModelTitleLiveData1 = null;
                if (selInstructionsViewModel != null) {
                    selInstructionsViewModelTitleLiveData1 = selInstructionsViewModel.getTitleLiveData();
                }
                // LiveData uses its own registration call. Its value is read right after, and a
                // LiveData that holds no value yet gives null text.
                updateLiveDataRegistration(1, selInstructionsViewModelTitleLiveData1);


                if (selInstructionsViewModelTitleLiveData1 != null) {
                    // The value is cast to String, so this LiveData must hold strings or null.
                    selInstructionsViewModelTitleLiveData = (String) selInstructionsViewModelTitleLiveData1.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt selInstructionsViewModelContentVisibility = null;
                if (selInstructionsViewModel != null) {
                    selInstructionsViewModelContentVisibility = selInstructionsViewModel.getContentVisibility();
                }
                updateRegistration(2, selInstructionsViewModelContentVisibility);


                if (selInstructionsViewModelContentVisibility != null) {
                    safeUnboxSelInstructionsViewModelContentVisibilityB = selInstructionsViewModelContentVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData selInstructionsViewModelMessageLiveData1 = null;
                if (selInstructionsViewModel != null) {
                    selInstructionsViewModelMessageLiveData1 = selInstructionsViewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(3, selInstructionsViewModelMessageLiveData1);


                if (selInstructionsViewModelMessageLiveData1 != null) {
                    selInstructionsViewModelMessageLiveData = (String) selInstructionsViewModelMessageLiveData1.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean selInstructionsViewModelLoaded1 = null;
                if (selInstructionsViewModel != null) {
                    selInstructionsViewModelLoaded1 = selInstructionsViewModel.getLoaded();
                }
                updateRegistration(4, selInstructionsViewModelLoaded1);

                if (selInstructionsViewModelLoaded1 != null) {
                    selInstructionsViewModelLoaded = selInstructionsViewModelLoaded1.get();
                }
            }
        }
        // Every write runs after all reads and is gated by the same mask as its read. A view is
        // therefore never set from a default that was not computed on this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            loadingShimmer.setVisibility(selInstructionsViewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selInstructionsViewModelTitleLiveData);
        }

        // One content visibility drives the list, the description and the button together, while
        // the shimmer follows its own separate value.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.stepsList.setVisibility(safeUnboxSelInstructionsViewModelContentVisibilityB);
            this.descriptionText.setVisibility(safeUnboxSelInstructionsViewModelContentVisibilityB);
            this.continueButton.setVisibility(safeUnboxSelInstructionsViewModelContentVisibilityB);
        }
        // 0xa0 is the adapter bit 0x20 plus 0x80. Whatever adapter was set, including null, is
        // handed to setAdapter.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.stepsList.setAdapter(assistanceInstructions);
        }
        // The text and the visibility of descriptionText come from different observables, so they
        // can update on separate passes.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, selInstructionsViewModelMessageLiveData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The button is enabled only while loaded is true. With no view model, the button is
            // disabled.
            this.continueButton.setEnabled(selInstructionsViewModelLoaded);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the 0x80 left by invalidateAll() before the first
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is in every mask used in executeBindings(), so the dropped bits are
            // covered anyway.
            dirtyFlags = 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings(); any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSelInstructionsViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeSelInstructionsViewModelTitleLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeSelInstructionsViewModelContentVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeSelInstructionsViewModelMessageLiveData((LiveData) object, fieldId);
            case 4:
                return onChangeSelInstructionsViewModelLoaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelInstructionsViewModelLoadingVisibility
            (ObservableInt SelInstructionsViewModelLoadingVisibility, int fieldId) {
        // Only a whole-object change id, BR._all, is handled. Any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 matches only mask 0xc1, so the next pass re-reads just the loading
                // visibility and updates the shimmer.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelInstructionsViewModelTitleLiveData
            (LiveData SelInstructionsViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 matches only mask 0xc2, so only the title is re-read and rewritten.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelInstructionsViewModelContentVisibility
            (ObservableInt SelInstructionsViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 matches only mask 0xc4, which sets the visibility of the list, the
                // description and the button.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelInstructionsViewModelMessageLiveData
            (LiveData SelInstructionsViewModelMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 matches only mask 0xc8, so only the description text is rewritten.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelInstructionsViewModelLoaded
            (ObservableBoolean SelInstructionsViewModelLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 matches only mask 0xd0, so only the continue button's enabled state is
                // updated.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
