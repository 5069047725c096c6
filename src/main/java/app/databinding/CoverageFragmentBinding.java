/*
 * Binds a coverage screen's views to a CoverageViewModel and a CoverageListAdapter using Android
 * data binding. The setters and onFieldChange only raise bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads only the values whose
 * bits are set and pushes them into the views. Each of the twelve view-model observables has a
 * local id from 0 to 11, and that id links its updateRegistration call, its onFieldChange case and
 * its bit in every mask. dirtyFlags is shared between these callers and is only read or written
 * inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.components.imageview.ImageViewIconChat;
import com.seldetra.entities.Insured;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageViewModel;
import app.ui.coverage.CoverageListAdapter;

public class CoverageFragmentBinding extends FragmentCoverageBinding {

    /**
     * Maps layout view ids to fixed slots 17 to 32 of the 33-slot array that mapBindings fills.
     * The constructor then reads each view back from its slot.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    // One bit per observable field (0-11), the view model (0x1000), the adapter (0x2000) and a full rebind (0x4000).
    public long dirtyFlags = -1;

    /**
     * Views held directly by this class rather than by the superclass, each taken from one array
     * slot in the private constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout listShimmer;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final ShimmerFrameLayout cardShimmer;

    @NonNull
    public final ShimmerFrameLayout bottomLoadingShimmer;

    @NonNull
    public final ShimmerFrameLayout headerShimmer;

    @NonNull
    public final ShimmerFrameLayout topLoadingShimmer;

    static {
        // Each slot number must match the index the private constructor casts. Slot 20, for
        // example, is passed on as the Barrier, so changing one side alone gives the wrong view or
        // a ClassCastException.
        viewIndexMap.put(R.id.nsdSvContentConverage, 17);
        viewIndexMap.put(R.id.coverage_text_title, 18);
        viewIndexMap.put(R.id.coverage_content_insured, 19);
        viewIndexMap.put(R.id.barrier_coverage_icon_benefit, 20);
        viewIndexMap.put(R.id.coverage_image_benefit, 21);
        viewIndexMap.put(R.id.coverage_avatar_benefit, 22);
        viewIndexMap.put(R.id.coverage_text_know, 23);
        viewIndexMap.put(R.id.coverage_image_search, 24);
        viewIndexMap.put(R.id.coverage_text_search, 25);
        viewIndexMap.put(R.id.coverage_find_establishment, 26);
        viewIndexMap.put(R.id.coverage_button_search_clinics, 27);
        viewIndexMap.put(R.id.coverage_icon_download, 28);
        viewIndexMap.put(R.id.coverage_text_more_information, 29);
        viewIndexMap.put(R.id.coverage_text_detail_information, 30);
        viewIndexMap.put(R.id.coverage_button_download_pdf, 31);
        viewIndexMap.put(R.id.imgIconChatCoverage, 32);
    }

    /**
     * Collects the layout's views into a 33-element array, using viewIndexMap for the ids listed
     * there, and hands the array to the private constructor.
     */
    public CoverageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewIndexMap));
    }

    private CoverageFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 12 passed here is the number of observable listener slots, which matches the ids 0
        // to 11 handled by onFieldChange and updateRegistration.
        super(bindingComponent, view, 12, (Barrier) objArr[20], (AppCompatTextView) objArr[22], (MaterialButton) objArr[31],
                (ProgressButton) objArr[27], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[19], (ConstraintLayout) objArr[13],
                (AppCompatTextView) objArr[26], (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[28],
                (AppCompatImageView) objArr[21], (AppCompatImageView) objArr[24], (UIEditCustomLayout) objArr[2],
                (RecyclerView) objArr[11], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6],
                (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[30], (AppCompatTextView) objArr[23],
                (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[18],
                (ImageViewIconChat) objArr[32], (NestedScrollView) objArr[17]);
        // Clears the tag on every bound view after it has been placed in the array.
        this.headerContainer.setTag(null);
        this.bodyContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.searchInput.setTag(null);
        this.coverageList.setTag(null);
        this.coverageAmount.setTag(null);
        this.coverageSubtitle.setTag(null);
        this.coverageTitle.setTag(null);
        this.coverageNote.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.listShimmer = (ShimmerFrameLayout) objArr[10];
        this.listShimmer.setTag(null);
        this.listContainer = (ConstraintLayout) objArr[12];
        this.listContainer.setTag(null);
        this.infoCard = (CardView) objArr[14];
        this.infoCard.setTag(null);
        this.cardShimmer = (ShimmerFrameLayout) objArr[15];
        this.cardShimmer.setTag(null);
        this.bottomLoadingShimmer = (ShimmerFrameLayout) objArr[16];
        this.bottomLoadingShimmer.setTag(null);
        this.headerShimmer = (ShimmerFrameLayout) objArr[3];
        this.headerShimmer.setTag(null);
        this.topLoadingShimmer = (ShimmerFrameLayout) objArr[9];
        this.topLoadingShimmer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setCoverageItem(@Nullable CoverageListAdapter coverageListAdapter) {
        // The field is written before the flag is raised, so the rebind that follows sees the new
        // adapter.
        this.mCoverageItem = coverageListAdapter;
        synchronized (this) {
            // Raises only the adapter bit (0x2000). executeBindings then calls setAdapter and
            // skips every view-model read.
            this.dirtyFlags |= 8192;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CoverageViewModel coverageViewModel) {
        this.mViewModel = coverageViewModel;
        synchronized (this) {
            // Raises the view-model bit (0x1000). Every per-observable mask includes it, so a new
            // view model rereads and reregisters all twelve observables.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        // Returns true only for the two known ids, 65 for the view model and 62 for the adapter.
        // Any other id returns false with no effect. An object of the wrong type for a known id
        // throws ClassCastException from the cast.
        if (65 == i2) {
            setViewModel((CoverageViewModel) obj);
        } else if (62 != i2) {
            return false;
        } else {
            setCoverageItem((CoverageListAdapter) obj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Takes and zeroes the flags as one locked step. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs at the same time.
        CoverageViewModel coverageViewModel = this.mViewModel;
        CoverageListAdapter coverageListAdapter = this.mCoverageItem;
        int listVisibility;
        int cardVisibility;
        int headerVisibility;
        int insuredDetailVisibility;
        String insuredDetail;
        int headerShimmerVisibility;
        int insuredInputVisibility;
        int listShimmerVisibility;
        int optionsVisibility;
        String message;
        String selectedInsuredName;
        String insuredName;
        int loadingVisibility;
        // 24575 is 0x4000 together with bits 0 to 12, so it covers every bit except the adapter's.
        // When only setCoverageItem ran, j is 8192, this test fails and every local keeps its
        // default from the else branch.
        if ((24575 & j) != 0) {
            // 20481 is 0x4000 plus 0x1000 plus bit 0: a full rebind, a new view model, or a change
            // to observable 0. Each later mask follows the same pattern with the next bit, for
            // example 20482 for bit 1 and 22528 for bit 11 (2048).
            if ((j & 20481) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getLoadingVisibility();
                } else {
                    observableInt = null;
                }
                // Points listener slot 0 at the current observable, or at none when there is no
                // view model. Later changes to that observable then reach onFieldChange with id 0.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    loadingVisibility = observableInt.get();
                } else {
                    // A missing observable gives 0, which is View.VISIBLE, so with no view model
                    // the bound views are shown rather than hidden.
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((j & 20482) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getPolicyVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    optionsVisibility = observableInt.get();
                } else {
                    optionsVisibility = 0;
                }
            } else {
                optionsVisibility = 0;
            }
            if ((j & 20484) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getDetailVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    // The value read from getDetailVisibility is stored here and later applied to
                    // headerContainer, coverageList and listContainer.
                    listVisibility = observableInt.get();
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }
            if ((j & 20488) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getFooterVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    cardVisibility = observableInt.get();
                } else {
                    cardVisibility = 0;
                }
            } else {
                cardVisibility = 0;
            }
            if ((j & 20496) != 0) {
                ObservableField observableField;
                if (coverageViewModel != null) {
                    observableField = coverageViewModel.get_benefitInsuredTitle();
                } else {
                    observableField = null;
                }
                updateRegistration(4, observableField);
                if (observableField != null) {
                    // Casts the field's content to String; a value of another type would throw
                    // here.
                    message = (String) observableField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((j & 20512) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getHealthVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(5, observableInt);
                if (observableInt != null) {
                    headerVisibility = observableInt.get();
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            if ((j & 20544) != 0) {
                ObservableField observableField;
                if (coverageViewModel != null) {
                    observableField = coverageViewModel.getSecondaryInsuredField();
                } else {
                    observableField = null;
                }
                updateRegistration(6, observableField);
                Insured insured;
                if (observableField != null) {
                    insured = (Insured) observableField.get();
                } else {
                    insured = null;
                }
                // A name is produced only when both the observable and its Insured are non-null.
                // Otherwise searchInput gets null text.
                if (insured != null) {
                    selectedInsuredName = insured.getName();
                } else {
                    selectedInsuredName = null;
                }
            } else {
                selectedInsuredName = null;
            }
            if ((j & 20608) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getInsuredDetailVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(7, observableInt);
                if (observableInt != null) {
                    insuredDetailVisibility = observableInt.get();
                } else {
                    insuredDetailVisibility = 0;
                }
            } else {
                insuredDetailVisibility = 0;
            }
            if ((j & 20736) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getVisibleInsuranceObserver();
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                if (observableInt != null) {
                    insuredInputVisibility = observableInt.get();
                } else {
                    insuredInputVisibility = 0;
                }
            } else {
                insuredInputVisibility = 0;
            }
            if ((j & 20992) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getBenefitVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(9, observableInt);
                if (observableInt != null) {
                    // The value from getBenefitVisibility controls only headerShimmer.
                    headerShimmerVisibility = observableInt.get();
                } else {
                    headerShimmerVisibility = 0;
                }
            } else {
                headerShimmerVisibility = 0;
            }
            if ((j & 21504) != 0) {
                ObservableField observableField;
                if (coverageViewModel != null) {
                    observableField = coverageViewModel.getPrimaryInsuredField();
                } else {
                    observableField = null;
                }
                updateRegistration(10, observableField);
                Insured insured;
                if (observableField != null) {
                    insured = (Insured) observableField.get();
                } else {
                    insured = null;
                }
                // One Insured supplies both the benefit amount and the name under bit 10, so
                // coverageAmount and coverageTitle always update together.
                if (insured != null) {
                    insuredDetail = insured.getBenefitAmount();
                    insuredName = insured.getName();
                } else {
                    insuredName = null;
                    insuredDetail = null;
                }
            } else {
                insuredName = null;
                insuredDetail = null;
            }
            if ((j & 22528) != 0) {
                ObservableInt observableInt;
                if (coverageViewModel != null) {
                    observableInt = coverageViewModel.getTitleVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(11, observableInt);
                if (observableInt != null) {
                    // The value from getTitleVisibility drives both listShimmer and cardShimmer.
                    listShimmerVisibility = observableInt.get();
                } else {
                    listShimmerVisibility = 0;
                }
            } else {
                listShimmerVisibility = 0;
            }
        } else {
            // Defaults for a pass with no view-model bit set. None of them are applied, because
            // every view-update test below also needs one of those bits.
            optionsVisibility = 0;
            insuredInputVisibility = 0;
            listShimmerVisibility = 0;
            message = null;
            listVisibility = 0;
            cardVisibility = 0;
            insuredName = null;
            insuredDetailVisibility = 0;
            loadingVisibility = 0;
            selectedInsuredName = null;
            headerVisibility = 0;
            insuredDetail = null;
            headerShimmerVisibility = 0;
        }
        // 24576 is 0x4000 plus 0x2000, so the adapter is reapplied on a full rebind or after
        // setCoverageItem, and never for view-model changes alone.
        long adapterDirty = j & 24576;
        // Every view update below repeats the mask that guarded the read of its value, so a view
        // is touched only when its value was actually recomputed in this pass.
        if ((j & 20484) != 0) {
            this.headerContainer.setVisibility(listVisibility);
            this.coverageList.setVisibility(listVisibility);
            this.listContainer.setVisibility(listVisibility);
        }
        if ((j & 20482) != 0) {
            this.bodyContainer.setVisibility(optionsVisibility);
        }
        if ((j & 20512) != 0) {
            this.footerContainer.setVisibility(headerVisibility);
        }
        // searchInput's visibility (bit 8) and its text (bit 6) have separate bits, so either one
        // can update without the other.
        if ((j & 20736) != 0) {
            this.searchInput.setVisibility(insuredInputVisibility);
        }
        if ((j & 20544) != 0) {
            this.searchInput.setText(selectedInsuredName);
        }
        if (adapterDirty != 0) {
            // A null adapter is passed through unchanged when setCoverageItem was given null.
            this.coverageList.setAdapter(coverageListAdapter);
        }
        if ((j & 21504) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageAmount, insuredDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageTitle, insuredName);
        }
        if ((j & 20608) != 0) {
            // The same value from getInsuredDetailVisibility hides or shows coverageAmount and
            // coverageSubtitle together.
            this.coverageAmount.setVisibility(insuredDetailVisibility);
            this.coverageSubtitle.setVisibility(insuredDetailVisibility);
        }
        if ((j & 20496) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coverageNote, message);
        }
        if ((j & 22528) != 0) {
            this.listShimmer.setVisibility(listShimmerVisibility);
            this.cardShimmer.setVisibility(listShimmerVisibility);
        }
        if ((j & 20488) != 0) {
            this.infoCard.setVisibility(cardVisibility);
        }
        // Observable 0 drives both loading shimmers at once, so they are always shown or hidden
        // together.
        if ((j & 20481) != 0) {
            this.bottomLoadingShimmer.setVisibility(loadingVisibility);
            this.topLoadingShimmer.setVisibility(loadingVisibility);
        }
        if ((j & 20992) != 0) {
            this.headerShimmer.setVisibility(headerShimmerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits raised during an executeBindings pass that
        // is still running.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single 0x4000 bit is part of every mask in
            // executeBindings, so it already forces all reads and view updates.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    /**
     * The first argument is the local observable id given to updateRegistration. The third is the
     * changed property id. Returning true reports that the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int i2, @Nullable Object obj, int i3) {
        switch (i2) {
            case 0: {
                ObservableInt observableInt = (ObservableInt) obj;
                // ObservableInt and ObservableField announce a new value with BR._all, so only
                // that id raises the bit. For example, a change to slot 6 sets bit 64, and the
                // next pass rewrites only searchInput's text.
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField observableField = (ObservableField) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField observableField = (ObservableField) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                ObservableField observableField = (ObservableField) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                ObservableInt observableInt = (ObservableInt) obj;
                if (i3 == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            }
            // Ids outside 0 to 11 have no registration in executeBindings and are reported as
            // needing no rebind.
            default:
                return false;
        }
    }
}
