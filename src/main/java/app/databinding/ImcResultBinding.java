/*
 * Shows a calculation result and the loading state of a result screen. setResult and setState
 * store the two variables and set their dirty bits, and the three observables taken from the state
 * set their own bits through onFieldChange. executeBindings copies and clears the bits, then
 * updates only the views whose inputs changed. The result path reads the title, message, numeric
 * value and definition from the nested result; a null at any step leaves the values that depend on
 * it null, or 0.0 for the value. The state path re-registers listeners on visibility, visible and
 * progress. Bits are read and written under the object's lock, while view updates run outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.wellness.CalculateResult;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.wellness.result.ResultViewModel;

public class ImcResultBinding extends WellnessCalculateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 14 are views found by id. Slots 0 to 8 are views the layout tags for binding,
        // and each has its tag cleared with setTag(null) in the constructor.
        sViewsWithIds.put(R.id.legend, 9);
        sViewsWithIds.put(R.id.btnOut, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.txtResult, 12);
        sViewsWithIds.put(R.id.degrade, 13);
        sViewsWithIds.put(R.id.constraintLayout13, 14);
    }

    // one bit per observed field (0x1-0x4), per variable (0x8, 0x10) and one for invalidateAll (0x20)
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutResult;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public ImcResultBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, 0 to 14. The indices cast in the private constructor must match the table
        // above and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ImcResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (ProgressButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.seldetra.components.measure.MeasureNeedleRotatelLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            );
        this.calculateButton.setTag(null);
        // The two layouts are held here rather than by the superclass. layoutContainer's
        // visibility is driven by the state's visibility value.
        this.layoutResult = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutResult.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.needleLayout.setTag(null);
        this.messageText.setTag(null);
        this.valueText.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        this.loadingLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the whole-layout bit. Every mask in executeBindings includes it, so a
                // full invalidation refreshes all views and re-registers all three observables.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setResult((CalculateResult) variable);
        }
        else if (287 == variableId) {
            setState((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(CalculateResult Result) {
        // Stores the result, then sets bit 0x8. Only the 0x28 mask tests that bit, so a new result
        // refreshes the needle and the four texts but leaves the state views alone.
        this.result = Result;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 37 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setState(ResultViewModel State) {
        // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new state re-reads and re-registers
        // all three observables. Example: setState alone gives dirty 0x10, which matches those
        // three masks but not 0x28, so the texts stay as they were.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is visibility, 1 is visible and
        // 2 is progress. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateVisibility(androidx.databinding.ObservableInt StateVisibility, int fieldId) {
        // Only BR._all, the whole-value change an observable sends on set, marks the bit. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisible(androidx.databinding.ObservableBoolean StateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgress(androidx.databinding.ObservableInt StateProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the view
            // updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateVisibility = null;
        java.lang.String messageIMCFooter = null;
        com.seldetra.entities.wellness.ResultIMC result = null;
        com.seldetra.entities.wellness.MessageIMC resultMessage = null;
        app.wellness.result.ResultViewModel state = this.state;
        java.lang.String messageIMCTitle = null;
        androidx.databinding.ObservableBoolean stateVisible = null;
        com.seldetra.entities.wellness.DefIMC resultDefinition = null;
        androidx.databinding.ObservableInt stateProgress = null;
        int stateProgressGet = 0;
        int stateVisibilityGet = 0;
        boolean stateVisibleGet = false;
        java.lang.Double imcPoint = null;
        double imcPointValue = 0.0;
        java.lang.String resultTitle = null;
        java.lang.String defIMCTitle = null;
        com.seldetra.entities.wellness.CalculateResult result1 = this.result;

        // 0x28 is the result bit 0x8 or the full bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

                // Each nested getter is guarded. Example: a result whose message is null still
                // shows its title and value, while both message texts are set to null; a null
                // result sets every text to null and the needle to 0.0.
                if (result1 != null) {
                    result = result1.getResult();
                }

                if (result != null) {
                    resultTitle = result.getTitle();
                    resultMessage = result.getMessage();
                    imcPoint = result.getImc();
                    resultDefinition = result.getDefinition();
                }

                if (resultMessage != null) {
                    messageIMCFooter = resultMessage.getFooter();
                    messageIMCTitle = resultMessage.getTitle();
                }

                if (imcPoint != null) {
                    imcPointValue = imcPoint.doubleValue();
                }

                if (resultDefinition != null) {
                    defIMCTitle = resultDefinition.getTitle();
                }
        }
        // 0x37 covers the full bit, the state bit and the three observable bits. Each inner mask
        // narrows this to one observable.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (state != null) {
                        stateVisibility = state.getVisibility();
                    }
                    // Runs even when the state or its observable is null, which drops the listener
                    // on slot 0 so an old state's observable no longer marks this binding dirty.
                    updateRegistration(0, stateVisibility);


                    if (stateVisibility != null) {
                        stateVisibilityGet = stateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (state != null) {
                        stateVisible = state.getVisible();
                    }
                    updateRegistration(1, stateVisible);


                    if (stateVisible != null) {
                        stateVisibleGet = stateVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (state != null) {
                        stateProgress = state.getProgress();
                    }
                    updateRegistration(2, stateProgress);


                    if (stateProgress != null) {
                        stateProgressGet = stateProgress.get();
                    }
            }
        }
        // Example: if only visible changed, dirty is 0x2. Only this block and the visible read
        // above run, and the button's loading flag takes the new value.
        if ((dirtyFlags & 0x32L) != 0) {

            this.calculateButton.setButtonLoading(stateVisibleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is used directly as a View visibility constant; with a null state or
            // observable it is 0, which is View.VISIBLE.
            this.layoutContainer.setVisibility(stateVisibilityGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.needleLayout.setStartValue(imcPointValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageIMCTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, resultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minText, messageIMCFooter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxText, defIMCTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Works the same way for the loading layout, driven by the progress observable.
            this.loadingLayout.setVisibility(stateProgressGet);
        }
    }
}
