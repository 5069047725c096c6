/*
 * Drives the visibility of a clinic results screen, and the count it shows, from four observables
 * of a ClinicViewModel: showResults, showError, a loading flag and totalCount. Each observable is
 * registered in its own local field slot, 0 to 3. A change to one sets the matching dirty bit;
 * setting the view model sets bit 4, and invalidateAll sets bit 5. executeBindings snapshots and
 * clears the flags. Then, for each observable whose own bit, bit 4 or bit 5 is set, it
 * re-registers the observable, reads its value and writes only to the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistance.sel.question.ViewExtensionsKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;

public class ClinicListBinding extends FragmentClinicListBinding {
    /**
     * Views listed here fill slots 6-13. Slots 0-5 hold the root, the shimmer layout and the four
     * views this binding writes to.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-3: observed view-model fields, bit 4: view model, bit 5: full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clinicListContainerMain, 6);
        sViewsWithIds.put(R.id.clinicListTextName, 7);
        sViewsWithIds.put(R.id.clinicListRecyclerClinics, 8);
        sViewsWithIds.put(R.id.clinicListImageSearchError, 9);
        sViewsWithIds.put(R.id.clinicListTextTittleError, 10);
        sViewsWithIds.put(R.id.clinicListTextDescriptionError, 11);
        sViewsWithIds.put(R.id.clinicListMapIcon, 12);
        sViewsWithIds.put(R.id.clinicListTextVisitMap, 13);
    }

    public ClinicListBinding(DataBindingComponent bindingComponent, View view) {
        // 14 slots, for indices 0-13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ClinicListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, one per view-model
        // observable.
        super(bindingComponent, view, 4, (CardView) bindings[5], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[12], (RecyclerView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13]);
        // After mapping, the tags on the six views this binding keeps or writes to are reset to
        // null.
        this.UiCardView.setTag((Object) null);
        this.FilterEmpty.setTag((Object) null);
        this.constraintResultados.setTag((Object) null);
        this.tvAvailableAuthorizationsCount.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[1];
        this.shimmerLayout = shimmerFrameLayout;
        shimmerFrameLayout.setTag((Object) null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Starts with a full rebind pending, so the first pass sets every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5. Every mask in executeBindings includes it, so all views are rebound.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 280 is accepted; other ids return false as not handled.
        if (280 != variableId) {
            return false;
        }
        setClinicViewModel((ClinicViewModel) variable);
        return true;
    }

    @Override
    public void setClinicViewModel(ClinicViewModel clinicViewModel2) {
        this.clinicViewModel = clinicViewModel2;
        synchronized (this) {
            // Bit 4 is in every per-observable mask, so a new view model rereads all four
            // observables and re-registers their listeners.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is showResults, 1
        // showError, 2 the loading flag and 3 totalCount.
        if (localFieldId == 0) {
            return onChangeClinicViewModelShowResults((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeClinicViewModelShowError((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeClinicViewModelLoading10((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeClinicViewModelTotalCount((ObservableInt) object, fieldId);
    }

    private boolean onChangeClinicViewModelShowResults(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 counts. Bit 0 marks showResults as stale, and returning true makes the
        // base class request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeClinicViewModelShowError(ObservableBoolean observableBoolean, int fieldId) {
        // Same pattern as above, with bit 2 for showError.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeClinicViewModelLoading10(ObservableBoolean observableBoolean, int fieldId) {
        // Same pattern, with bit 4 for the loading flag.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeClinicViewModelTotalCount(ObservableInt observableInt, int fieldId) {
        // Same pattern, with bit 8 for totalCount.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean showResultsValue;
        boolean showErrorValue;
        int cardVisibility;
        int shimmerVisibility;
        int totalCountValue;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes during this pass are kept
            // for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClinicViewModel clinicViewModel2 = this.clinicViewModel;
        // 63 covers bits 0-5. If none is set, the values fall back to the defaults below and no
        // view is touched.
        if ((dirty & 63) != 0) {
            // 49 is bits 0, 4 and 5: showResults changed, a new view model was set, or a full
            // rebind is pending.
            if ((dirty & 49) != 0) {
                ObservableBoolean showResults;
                if (clinicViewModel2 != null) {
                    showResults = clinicViewModel2.getShowResults();
                } else {
                    showResults = null;
                }
                // Replaces the listener in slot 0 with one on the current observable, or drops it
                // when the view model is null.
                updateRegistration(0, showResults);
                if (showResults != null) {
                    showResultsValue = showResults.get();
                } else {
                    showResultsValue = false;
                }
            } else {
                showResultsValue = false;
            }
            // 50 is bits 1, 4 and 5, for showError.
            if ((dirty & 50) != 0) {
                ObservableBoolean showError;
                if (clinicViewModel2 != null) {
                    showError = clinicViewModel2.getShowError();
                } else {
                    showError = null;
                }
                // Moves slot 1's listener to the current showError, or drops it when the view
                // model is null.
                updateRegistration(1, showError);
                if (showError != null) {
                    showErrorValue = showError.get();
                } else {
                    showErrorValue = false;
                }
            } else {
                showErrorValue = false;
            }
            // 52 is bits 2, 4 and 5, for the loading flag.
            if ((dirty & 52) != 0) {
                ObservableBoolean loading;
                if (clinicViewModel2 != null) {
                    loading = clinicViewModel2.getLoading10();
                } else {
                    loading = null;
                }
                // Moves slot 2's listener to the current loading flag, or drops it when the view
                // model is null.
                updateRegistration(2, loading);
                boolean loadingValue;
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
                if ((dirty & 52) != 0) {
                    long branchFlags;
                    if (loadingValue) {
                        dirty |= 128;
                        branchFlags = 512;
                    } else {
                        dirty |= 64;
                        branchFlags = 256;
                    }
                    dirty |= branchFlags;
                }
                // While loading, the card is hidden and the shimmer shown
                cardVisibility = View.GONE;
                // Example: loading true gives the card GONE and the shimmer VISIBLE. Loading
                // false, including a null view model, gives the card VISIBLE and the shimmer GONE.
                if (loadingValue) {
                    shimmerVisibility = View.VISIBLE;
                } else {
                    shimmerVisibility = View.GONE;
                }
                if (!loadingValue) {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                // These zeros equal View.VISIBLE but are never applied, because the two views are
                // only updated when mask 52 matches.
                cardVisibility = 0;
                shimmerVisibility = 0;
            }
            // 56 is bits 3, 4 and 5, for totalCount.
            if ((dirty & 56) != 0) {
                ObservableInt totalCount;
                if (clinicViewModel2 != null) {
                    totalCount = clinicViewModel2.getTotalCount();
                } else {
                    totalCount = null;
                }
                updateRegistration(3, totalCount);
                if (totalCount != null) {
                    totalCountValue = totalCount.get();
                } else {
                    // With a null view model or observable, the count shown is 0.
                    totalCountValue = 0;
                }
            } else {
                totalCountValue = 0;
            }
        } else {
            // These defaults are never written to a view, because each write below is guarded by
            // the same mask that computed its value.
            showResultsValue = false;
            showErrorValue = false;
            cardVisibility = 0;
            shimmerVisibility = 0;
            totalCountValue = 0;
        }
        // The card and the shimmer always change together, and only when the loading flag, the
        // view model or a full rebind is dirty.
        if ((dirty & 52) != 0) {
            this.UiCardView.setVisibility(cardVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirty & 50) != 0) {
            // The showError value is passed to the setVisible extension for the FilterEmpty
            // container.
            ViewExtensionsKt.setVisible(this.FilterEmpty, showErrorValue);
        }
        if ((49 & dirty) != 0) {
            // The showResults value is passed to setVisible for the results container.
            ViewExtensionsKt.setVisible(this.constraintResultados, showResultsValue);
        }
        if ((dirty & 56) != 0) {
            TextView textView = this.tvAvailableAuthorizationsCount;
            // Example: a count of 12 is shown as the text "12".
            textView.setText(String.valueOf(totalCountValue));
        }
    }
}
