/*
 * Binds a PlansVelleRexViewModel and a DetailCoverageAdapter to a plan-coverage layout, two-way
 * for two text views. The view model's title and message LiveData are registered at local field
 * ids 0 and 1 and shown in coverageText and periodText. Text edited in those views flows back
 * through the two inverse listeners into the same LiveData. executeBindings reads and clears the
 * dirty bits under the lock and updates only the views whose mask matches, attaching the text
 * watchers only on a full refresh. As with any ViewDataBinding, LiveData changes reach
 * onFieldChange only while a lifecycle owner is set on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel;

import app.ui.vellerex.plans.coverage.adapter.DetailCoverageAdapter;

/**
 * Binds a PlansVelleRexViewModel and a DetailCoverageAdapter. Dirty bits: 1 is a title
 * change, 2 a message change, 4 planItem, 8 the view model and 16 everything.
 */
public class PlanCoverageBinding extends PlansVelleRexBinding {
    /**
     * Slots for id-only views run from 5 to 16; slots 0 to 4 hold the five views the constructor
     * clears tags on.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsContentVpCoverage, 5);
        sViewsWithIds.put(R.id.contentVpTitle, 6);
        sViewsWithIds.put(R.id.txtCountPagination, 7);
        sViewsWithIds.put(R.id.txtVpTitle, 8);
        sViewsWithIds.put(R.id.txtVpDescription, 9);
        sViewsWithIds.put(R.id.contentInformation, 10);
        sViewsWithIds.put(R.id.imageView5, 11);
        sViewsWithIds.put(R.id.txtInformationDescription, 12);
        sViewsWithIds.put(R.id.constraintLayout6, 13);
        sViewsWithIds.put(R.id.contentPriceCoverage, 14);
        sViewsWithIds.put(R.id.txtTitlePriceFinalRow, 15);
        sViewsWithIds.put(R.id.btnPlanCoverageRow, 16);
    }

    public final ConstraintLayout rootLayout;
    // Bit flags of the bindings that still have to be executed.
    public long mDirtyFlags;
    // Writes the text typed into periodText back to the view model's message.
    public androidx.databinding.InverseBindingListener titleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once setTextWatcher has installed it; a null view model or
            // null LiveData drops the edit without effect.
            String textTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(periodText);
            PlansVelleRexViewModel viewModel = PlanCoverageBinding.this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> title = viewModel.getMessage();
                if ((title != null ? 1 : 0) != 0) {
                    // setValue notifies the registration at slot 1, which sets bit 2 and rewrites
                    // periodText; TextViewBindingAdapter.setText skips the write when the text
                    // already matches, so the edit is not pushed back into the view.
                    title.setValue(textTextValue);
                }
            }
        }
    };
    // Writes the text typed into coverageText back to the view model's title.
    public androidx.databinding.InverseBindingListener subtitleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coverageText);
            PlansVelleRexViewModel viewModel = PlanCoverageBinding.this.mViewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> subtitle = viewModel.getTitle();
                if ((subtitle != null ? 1 : 0) != 0) {
                    subtitle.setValue(textTextValue);
                }
            }
        }
    };

    public PlanCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: indexes 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private PlanCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables, the two LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (AppCompatButton) bindings[16], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[6], (ImageView) bindings[11], (NestedScrollView) bindings[5], (ShimmerFrameLayout) bindings[2], (RecyclerView) bindings[1], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbPrice.setTag(null);
        this.planList.setTag(null);
        this.periodText.setTag(null);
        this.coverageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with bit 16, so the first pass sets the adapter, both texts and both
        // text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 179 are the ids the setters also send through notifyPropertyChanged; any other id
        // returns false.
        if (6 == variableId) {
            setPlanItem((DetailCoverageAdapter) variable);
            return true;
        } else if (179 != variableId) {
            return false;
        } else {
            setViewModel((PlansVelleRexViewModel) variable);
            return true;
        }
    }

    @Override
    public void setPlanItem(DetailCoverageAdapter planItem) {
        this.mPlanItem = planItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setViewModel(PlansVelleRexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25 and 26, so a new view model has both LiveData values reread and
            // re-registered. The text watchers are not reinstalled; they read mViewModel each time
            // they fire.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot matches the updateLiveDataRegistration index, 0 for the title and 1 for the
        // message; a true result makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<String> viewModelMessage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String message;
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock keeps a bit set during this pass for the next one.
            this.mDirtyFlags = 0;
        }
        DetailCoverageAdapter detailCoverageAdapter = this.mPlanItem;
        PlansVelleRexViewModel plansVelleRexViewModel = this.mViewModel;
        // 20 is bit 4 plus bit 16: a new adapter or a full refresh.
        long j = dirtyFlags & 20;
        // 27 is 1 + 2 + 8 + 16, every bit but the adapter's; a pass from setPlanItem alone, with
        // flags 4, skips both LiveData reads.
        if ((27 & dirtyFlags) != 0) {
            // 25 = 1 + 8 + 16: the title changed, the view model was replaced, or everything is
            // refreshed.
            if ((dirtyFlags & 25) != 0) {
                LiveData mutableLiveData = plansVelleRexViewModel != null ? plansVelleRexViewModel.getTitle() : null;
                // Re-registering on each such pass follows a view model that returns a different
                // LiveData; passing null drops the old registration.
                updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    title = (String) mutableLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 26 = 2 + 8 + 16, the same rule for the message.
            if ((dirtyFlags & 26) != 0) {
                LiveData mutableLiveData2 = plansVelleRexViewModel != null ? plansVelleRexViewModel.getMessage() : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    message = (String) mutableLiveData2.getValue();
                } else {
                    // A null LiveData or an unset value gives null, which clears periodText.
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            title = null;
            message = null;
        }
        if (j != 0) {
            this.planList.setAdapter(detailCoverageAdapter);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, message);
        }
        if ((16 & dirtyFlags) != 0) {
            // Only bit 16 attaches the watchers, so they are set once per full refresh rather than
            // on every text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.periodText, null, null, null, this.titleTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coverageText, null, null, null, this.subtitleTextListener);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask used in executeBindings, so it forces a complete pass, including
            // the text watchers.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
