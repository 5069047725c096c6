/*
 * Binds the refund product-selection form to a RefundProductViewModel. The constructor collects
 * the layout's views into an array, hands most of them to the base class, clears their tags and
 * schedules a full bind. setViewModel, invalidateAll and the observables' change callbacks each
 * set bits in a 32-bit dirty mask and request a rebind. executeBindings takes and clears that mask
 * under the lock, re-reads only the observables whose own bit or one of the two top bits is set,
 * and re-registers each for callbacks. It then writes the results into the matching views, guarded
 * by the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.Affiliate;
import com.seldetra.entities.CoverageRefund;
import com.seldetra.entities.PlaceAttention;
import com.seldetra.entities.ProductRefund;
import com.seldetra.entities.Treatment;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.RefundProductViewModel;

import app.assistance.sel.question.ViewExtensionsKt;

public class RefundProductBindingImpl extends RefundProductBinding {

    /**
     * Only the four views with no bound expression are mapped by id, into slots 25 to 28.
     * mapBindings fills every other slot from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with bit
     * 31 alone.
     */
    public long dirtyFlags = -1L;
    /**
     * The root scroll view (slot 0) and the progress bar (slot 24) are kept in this class rather
     * than in the base class.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;

    static {
        viewIndexes.put(R.id.productContentInformation, 25);
        viewIndexes.put(R.id.productTitle, 26);
        viewIndexes.put(R.id.imageView3, 27);
        viewIndexes.put(R.id.imageView4, 28);
    }

    public RefundProductBindingImpl(DataBindingComponent component, View root) {
        // 29 is the size of the view array, slots 0 to 28, which must reach the highest slot read
        // in the constructor (28).
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, null, viewIndexes));
    }

    private RefundProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 30 is the number of observables this binding can watch. It matches the indexes 0 to 29
        // handled by onFieldChange and passed to updateRegistration. Each array index here must
        // match the slot the layout assigns to that view.
        super(component, root, 30, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[21], (ShimmerFrameLayout) bindings[3],
                (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[22], (ConstraintLayout) bindings[25], (AppCompatButton) bindings[23],
                (TextInputEditText) bindings[16], (TextInputEditText) bindings[13], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[10], (TextInputEditText) bindings[2], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[15], (TextInputLayout) bindings[12], (TextInputLayout) bindings[9], (TextInputLayout) bindings[1],
                (AppCompatTextView) bindings[26], (ShimmerFrameLayout) bindings[8], (ShimmerFrameLayout) bindings[17],
                (ShimmerFrameLayout) bindings[14], (ShimmerFrameLayout) bindings[11], (ShimmerFrameLayout) bindings[20],
                (TextInputEditText) bindings[19], (TextInputLayout) bindings[18]);
        // Clearing each bound view's tag drops the marker mapBindings used to find it, leaving the
        // tag free afterwards.
        this.productDetailLayout.setTag(null);
        this.treatmentDetailLayout.setTag(null);
        this.productShimmer.setTag(null);
        this.productDetailText.setTag(null);
        this.treatmentDetailText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[24];
        this.progressBar.setTag(null);
        this.continueButton.setTag(null);
        this.coverageEditText.setTag(null);
        this.placeNameEditText.setTag(null);
        this.affiliateEditText.setTag(null);
        this.placeAttentionEditText.setTag(null);
        this.productEditText.setTag(null);
        this.affiliateInputLayout.setTag(null);
        this.coverageInputLayout.setTag(null);
        this.placeNameInputLayout.setTag(null);
        this.placeAttentionInputLayout.setTag(null);
        this.productInputLayout.setTag(null);
        this.affiliateShimmer.setTag(null);
        this.coverageShimmer.setTag(null);
        this.placeNameShimmer.setTag(null);
        this.placeAttentionShimmer.setTag(null);
        this.treatmentShimmer.setTag(null);
        this.treatmentEditText.setTag(null);
        this.treatmentInputLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library hand back this
        // same binding for the view later.
        root.setTag(R.id.dataBinding, this);
        // This first invalidation makes the first executeBindings read every observable and write
        // every bound view.
        invalidateAll();
    }

    // 227 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other id returns false and leaves the binding unchanged. A value of another type
        // passed under 227 fails the cast with a ClassCastException.
        if (227 == variableId) {
            setViewModel((RefundProductViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(RefundProductViewModel viewModel) {
        // Only the dirty bit is set under the lock. A null view model is allowed: the next pass
        // then writes null texts, visibility 0 (View.VISIBLE) and false enabled states.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40000000 is part of every 0xc…, 0xd… and 0xe… mask in executeBindings, so a new
            // view model refreshes every view and re-registers every observable.
            this.dirtyFlags |= 0x40000000L;
        }
        // 227 is the same id setVariable accepts, so anyone observing this binding's viewModel
        // property is told it changed.
        notifyPropertyChanged(227);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means some view may not yet reflect the view model. Zero means the last
            // executeBindings covered every reported change.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2147483648 is 0x80000000, bit 31. Assigning it drops all other pending bits, which
            // loses nothing, because bit 31 alone makes every block recompute and every view write
            // run.
            this.dirtyFlags = 2147483648L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObservable, int fieldId) {
        // Index n is the slot that executeBindings gave this observable through
        // updateRegistration. For example, index 5 (product shimmer visibility) sets 32, which is
        // 0x20, the low part of mask 0xc0000020. Only fieldId 0 counts as a change; any other
        // fieldId, or an index above 29, returns false and leaves the flags alone.
        switch (index) {
            // Index 0 is the affiliate error text; bit 1 later refreshes the error message on the
            // affiliate input layout.
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            // Index 3 is the field holding the selected Affiliate; bit 8 later rewrites the
            // affiliate field's text.
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            // Index 9 is the place-name shimmer's visibility; bit 512 (0x200) later reaches the
            // placeNameShimmer write.
            case 9:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            // Index 10 is the affiliate validity flag; bit 1024 (0x400) later toggles error
            // display on the affiliate layout.
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 12:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            case 13:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8192;
                }
                return true;
            case 14:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16384;
                }
                return true;
            case 15:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32768;
                }
                return true;
            case 16:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            case 17:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 131072;
                }
                return true;
            case 18:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 262144;
                }
                return true;
            // Index 19 is the selected Treatment; bit 524288 (0x80000) refreshes both the
            // treatment field and its instructions text.
            case 19:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 524288;
                }
                return true;
            case 20:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1048576;
                }
                return true;
            case 21:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2097152;
                }
                return true;
            case 22:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4194304;
                }
                return true;
            case 23:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8388608;
                }
                return true;
            case 24:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16777216;
                }
                return true;
            // Index 25 is the selected product; bit 33554432 (0x2000000) refreshes both the
            // product field and its description text.
            case 25:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 33554432;
                }
                return true;
            case 26:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 67108864;
                }
                return true;
            case 27:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 134217728;
                }
                return true;
            case 28:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 268435456;
                }
                return true;
            // Index 29 is the highest registered index (affiliate enabled); bit 536870912 is
            // 0x20000000, just below the view-model bit 0x40000000.
            case 29:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 536870912;
                }
                return true;
            default:
                return false;
        }
    }

    // Bit n of the dirty flags belongs to the observable registered at index n;
    // bit 30 marks a new view model and bit 31 a full invalidation.
    @Override
    public void executeBindings() {
        long flags;
        // The mask is copied and zeroed in one locked step. A change reported while the views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one view model even if setViewModel
        // runs in the middle.
        RefundProductViewModel viewModel = this.viewModel;
        int productShimmerVisibility;
        boolean continueEnabled;
        int coverageShimmerVisibility;
        String affiliateError;
        int placeAttentionShimmerVisibility;
        String affiliateText;
        int productVisibility;
        boolean coverageHelperEnabled;
        String placeNameText;
        String coverageHelperText;
        String treatmentText;
        int placeNameShimmerVisibility;
        String coverageText;
        int affiliateShimmerVisibility;
        int treatmentVisibility;
        int treatmentShimmerVisibility;
        String treatmentDetail;
        int progressVisibility;
        boolean productEnabled;
        int productDetailVisibility;
        String productDetail;
        String productText;
        int coverageVisibility;
        int affiliateVisibility;
        boolean affiliateErrorEnabled;
        int treatmentDetailVisibility;
        String placeAttentionText;
        boolean affiliateEnabled;
        boolean coverageEnabled;
        boolean placeNameEnabled;
        int placeVisibility;
        boolean placeAttentionEnabled;
        // The mask only ever holds bits 0 to 31, so this test fails only when nothing is dirty.
        // Then every value takes its default in the else branch, and no view is written, because
        // every write below tests a mask that includes its own bit.
        if ((0xffffffffL & flags) != 0L) {
            // Each block tests 0xc0000000 plus its observable's own bit. Bit 31, bit 30 or, here,
            // bit 0 makes it re-read. For example, flags of 0x1 after only the error text changed
            // skip the other 29 blocks.
            if ((flags & 0xc0000001L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAffiliateError();
                } else {
                    field = null;
                }
                // updateRegistration moves slot 0's change listener onto the current field, or
                // removes it when the field is null. This way a replaced view model's old field
                // stops reporting into bit 0.
                updateRegistration(0, field);
                if (field != null) {
                    // The field's content is cast to String; a value of any other type would throw
                    // a ClassCastException here.
                    affiliateError = (String) field.get();
                } else {
                    affiliateError = null;
                }
            } else {
                // When a block's mask misses, its default is never written to a view, because the
                // matching write below tests the same mask.
                affiliateError = null;
            }
            if ((flags & 0xc0000002L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.placeName;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    placeNameText = (String) field.get();
                } else {
                    placeNameText = null;
                }
            } else {
                placeNameText = null;
            }
            if ((flags & 0xc0000004L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.coverageHelperEnabled;
                } else {
                    observableBoolean = null;
                }
                // Slot 2 ties later changes of coverageHelperEnabled to bit 0x4, the bit that also
                // gates setHelperTextEnabled below.
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    coverageHelperEnabled = observableBoolean.get();
                } else {
                    coverageHelperEnabled = false;
                }
            } else {
                coverageHelperEnabled = false;
            }
            if ((flags & 0xc0000008L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getAffiliateObservable();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                Affiliate affiliate;
                if (field != null) {
                    affiliate = (Affiliate) field.get();
                } else {
                    affiliate = null;
                }
                // The shown text is Affiliate.toString(); when the field or its value is null, the
                // text stays null.
                if (affiliate != null) {
                    affiliateText = affiliate.toString();
                } else {
                    affiliateText = null;
                }
            } else {
                affiliateText = null;
            }
            if ((flags & 0xc0000010L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getProductVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(4, observableInt);
                if (observableInt != null) {
                    productVisibility = observableInt.get();
                } else {
                    // Missing observables give visibility 0, which is View.VISIBLE, so with a null
                    // view model the product field is shown.
                    productVisibility = 0;
                }
            } else {
                productVisibility = 0;
            }
            if ((flags & 0xc0000020L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.productShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(5, observableInt);
                if (observableInt != null) {
                    productShimmerVisibility = observableInt.get();
                } else {
                    productShimmerVisibility = 0;
                }
            } else {
                productShimmerVisibility = 0;
            }
            if ((flags & 0xc0000040L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.coverageHelperText;
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    coverageHelperText = (String) field.get();
                } else {
                    coverageHelperText = null;
                }
            } else {
                coverageHelperText = null;
            }
            if ((flags & 0xc0000080L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getContinueEnabled();
                } else {
                    observableBoolean = null;
                }
                // Slot 7 links the continue flag to bit 0x80. Without a view model the default is
                // false, which leaves the button disabled.
                updateRegistration(7, observableBoolean);
                if (observableBoolean != null) {
                    continueEnabled = observableBoolean.get();
                } else {
                    continueEnabled = false;
                }
            } else {
                continueEnabled = false;
            }
            if ((flags & 0xc0000100L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.placeAttentionShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(8, observableInt);
                if (observableInt != null) {
                    placeAttentionShimmerVisibility = observableInt.get();
                } else {
                    placeAttentionShimmerVisibility = 0;
                }
            } else {
                placeAttentionShimmerVisibility = 0;
            }
            if ((flags & 0xc0000200L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.placeNameShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(9, observableInt);
                if (observableInt != null) {
                    placeNameShimmerVisibility = observableInt.get();
                } else {
                    placeNameShimmerVisibility = 0;
                }
            } else {
                placeNameShimmerVisibility = 0;
            }
            if ((flags & 0xc0000400L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getAffiliateValid();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(10, observableBoolean);
                // Error display is the inverse of validity: valid true gives false. When the bit
                // is set but no observable exists, validity counts as false, so the error display
                // is turned on.
                affiliateErrorEnabled = !(observableBoolean != null ? observableBoolean.get() : false);
            } else {
                affiliateErrorEnabled = false;
            }
            if ((flags & 0xc0000800L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getPlaceAttention();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                PlaceAttention placeAttention;
                if (field != null) {
                    placeAttention = (PlaceAttention) field.get();
                } else {
                    placeAttention = null;
                }
                // As with the affiliate, only PlaceAttention.toString() reaches the view, and null
                // gives null text.
                if (placeAttention != null) {
                    placeAttentionText = placeAttention.toString();
                } else {
                    placeAttentionText = null;
                }
            } else {
                placeAttentionText = null;
            }
            if ((flags & 0xc0001000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getCoverageEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(12, observableBoolean);
                if (observableBoolean != null) {
                    coverageEnabled = observableBoolean.get();
                } else {
                    coverageEnabled = false;
                }
            } else {
                coverageEnabled = false;
            }
            if ((flags & 0xc0002000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getAffiliateVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(13, observableInt);
                if (observableInt != null) {
                    affiliateVisibility = observableInt.get();
                } else {
                    affiliateVisibility = 0;
                }
            } else {
                affiliateVisibility = 0;
            }
            if ((flags & 0xc0004000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getCoverage();
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                CoverageRefund coverage;
                if (field != null) {
                    coverage = (CoverageRefund) field.get();
                } else {
                    coverage = null;
                }
                // A null CoverageRefund gives null text for the coverage field.
                if (coverage != null) {
                    coverageText = coverage.toString();
                } else {
                    coverageText = null;
                }
            } else {
                coverageText = null;
            }
            if ((flags & 0xc0008000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.affiliateShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(15, observableInt);
                if (observableInt != null) {
                    affiliateShimmerVisibility = observableInt.get();
                } else {
                    affiliateShimmerVisibility = 0;
                }
            } else {
                affiliateShimmerVisibility = 0;
            }
            if ((flags & 0xc0010000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getTreatmentVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(16, observableInt);
                if (observableInt != null) {
                    treatmentVisibility = observableInt.get();
                } else {
                    treatmentVisibility = 0;
                }
            } else {
                treatmentVisibility = 0;
            }
            if ((flags & 0xc0020000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.treatmentShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(17, observableInt);
                if (observableInt != null) {
                    treatmentShimmerVisibility = observableInt.get();
                } else {
                    treatmentShimmerVisibility = 0;
                }
            } else {
                treatmentShimmerVisibility = 0;
            }
            if ((flags & 0xc0040000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getPlaceNameEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(18, observableBoolean);
                if (observableBoolean != null) {
                    placeNameEnabled = observableBoolean.get();
                } else {
                    placeNameEnabled = false;
                }
            } else {
                placeNameEnabled = false;
            }
            if ((flags & 0xc0080000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTreatment();
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                Treatment treatment;
                if (field != null) {
                    treatment = (Treatment) field.get();
                } else {
                    treatment = null;
                }
                // One Treatment supplies two texts: toString for the treatment field and
                // getInstructions for the detail text. Both become null together when no treatment
                // is set.
                if (treatment != null) {
                    treatmentText = treatment.toString();
                    treatmentDetail = treatment.getInstructions();
                } else {
                    treatmentDetail = null;
                    treatmentText = null;
                }
            } else {
                treatmentDetail = null;
                treatmentText = null;
            }
            if ((flags & 0xc0100000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getTreatmentDetailVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(20, observableInt);
                if (observableInt != null) {
                    treatmentDetailVisibility = observableInt.get();
                } else {
                    treatmentDetailVisibility = 0;
                }
            } else {
                treatmentDetailVisibility = 0;
            }
            if ((flags & 0xc0200000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getPlaceVisibility();
                } else {
                    observableInt = null;
                }
                // This one value is written to both the place-name and the place-attention
                // layouts, so the two always show or hide together.
                updateRegistration(21, observableInt);
                if (observableInt != null) {
                    placeVisibility = observableInt.get();
                } else {
                    placeVisibility = 0;
                }
            } else {
                placeVisibility = 0;
            }
            if ((flags & 0xc0400000L) != 0L) {
                ObservableInt value;
                if (viewModel != null) {
                    value = viewModel.progressVisibility;
                } else {
                    value = null;
                }
                updateRegistration(22, value);
                if (value != null) {
                    progressVisibility = value.get();
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((flags & 0xc0800000L) != 0L) {
                ObservableBoolean value;
                if (viewModel != null) {
                    value = viewModel.productEnabled;
                } else {
                    value = null;
                }
                updateRegistration(23, value);
                if (value != null) {
                    productEnabled = value.get();
                } else {
                    productEnabled = false;
                }
            } else {
                productEnabled = false;
            }
            if ((flags & 0xc1000000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getProductDetailVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(24, observableInt);
                if (observableInt != null) {
                    productDetailVisibility = observableInt.get();
                } else {
                    productDetailVisibility = 0;
                }
            } else {
                productDetailVisibility = 0;
            }
            if ((flags & 0xc2000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getProduct();
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                ProductRefund productRefund;
                if (field != null) {
                    productRefund = (ProductRefund) field.get();
                } else {
                    productRefund = null;
                }
                // The product supplies toString for the product field and getDescriptionProduct
                // for the detail text under it, mirroring the treatment block.
                if (productRefund != null) {
                    productText = productRefund.toString();
                    productDetail = productRefund.getDescriptionProduct();
                } else {
                    productDetail = null;
                    productText = null;
                }
            } else {
                productDetail = null;
                productText = null;
            }
            if ((flags & 0xc4000000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getPlaceAttentionEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(26, observableBoolean);
                if (observableBoolean != null) {
                    placeAttentionEnabled = observableBoolean.get();
                } else {
                    placeAttentionEnabled = false;
                }
            } else {
                placeAttentionEnabled = false;
            }
            if ((flags & 0xc8000000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.getCoverageVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(27, observableInt);
                if (observableInt != null) {
                    coverageVisibility = observableInt.get();
                } else {
                    coverageVisibility = 0;
                }
            } else {
                coverageVisibility = 0;
            }
            // Slot 28's bit 0x10000000 combined with bits 31 and 30 gives 0xd0000000, which is why
            // this mask's top digit is d rather than c.
            if ((flags & 0xd0000000L) != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.coverageShimmerVisibility;
                } else {
                    observableInt = null;
                }
                updateRegistration(28, observableInt);
                if (observableInt != null) {
                    coverageShimmerVisibility = observableInt.get();
                } else {
                    coverageShimmerVisibility = 0;
                }
            } else {
                coverageShimmerVisibility = 0;
            }
            // Slot 29's bit 0x20000000 combined with bits 31 and 30 gives 0xe0000000; this is the
            // last of the thirty blocks.
            if ((flags & 0xe0000000L) != 0L) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.getAffiliateEnabled();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(29, observableBoolean);
                if (observableBoolean != null) {
                    affiliateEnabled = observableBoolean.get();
                } else {
                    affiliateEnabled = false;
                }
            } else {
                affiliateEnabled = false;
            }
        } else {
            // Reached only when the mask is zero. These defaults satisfy Java's
            // definite-assignment rule, since every write below is skipped.
            affiliateText = null;
            placeNameText = null;
            coverageText = null;
            treatmentText = null;
            treatmentDetail = null;
            productText = null;
            productDetail = null;
            placeAttentionText = null;
            affiliateError = null;
            coverageHelperText = null;
            treatmentDetailVisibility = 0;
            progressVisibility = 0;
            continueEnabled = false;
            productDetailVisibility = 0;
            productShimmerVisibility = 0;
            placeVisibility = 0;
            placeNameEnabled = false;
            coverageHelperEnabled = false;
            coverageVisibility = 0;
            coverageEnabled = false;
            affiliateErrorEnabled = false;
            affiliateVisibility = 0;
            affiliateEnabled = false;
            placeAttentionEnabled = false;
            productEnabled = false;
            productVisibility = 0;
            affiliateShimmerVisibility = 0;
            coverageShimmerVisibility = 0;
            placeNameShimmerVisibility = 0;
            placeAttentionShimmerVisibility = 0;
            treatmentShimmerVisibility = 0;
            treatmentVisibility = 0;
        }
        // The writes start here. Each uses the mask of the block that computed its value, so a
        // view changes only when its value was freshly read in this pass.
        if ((flags & 0xc1000000L) != 0L) {
            this.productDetailLayout.setVisibility(productDetailVisibility);
        }
        if ((flags & 0xc0100000L) != 0L) {
            this.treatmentDetailLayout.setVisibility(treatmentDetailVisibility);
        }
        if ((flags & 0xc0000020L) != 0L) {
            this.productShimmer.setVisibility(productShimmerVisibility);
        }
        if ((flags & 0xc2000000L) != 0L) {
            // The description goes to the detail text and toString to the product field, both from
            // the same read of the product.
            TextViewBindingAdapter.setText(this.productDetailText, productDetail);
            TextViewBindingAdapter.setText(this.productEditText, productText);
        }
        if ((0xc0080000L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.treatmentDetailText, treatmentDetail);
            TextViewBindingAdapter.setText(this.treatmentEditText, treatmentText);
        }
        if ((0xc0400000L & flags) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0xc0000080L & flags) != 0L) {
            // Bit 0x80, or either top bit, re-applies the continue button's enabled state.
            this.continueButton.setEnabled(continueEnabled);
        }
        if ((flags & 0xc0004000L) != 0L) {
            TextViewBindingAdapter.setText(this.coverageEditText, coverageText);
        }
        if ((flags & 0xc0000002L) != 0L) {
            TextViewBindingAdapter.setText(this.placeNameEditText, placeNameText);
        }
        if ((flags & 0xc0000008L) != 0L) {
            TextViewBindingAdapter.setText(this.affiliateEditText, affiliateText);
        }
        if ((flags & 0xc0000800L) != 0L) {
            TextViewBindingAdapter.setText(this.placeAttentionEditText, placeAttentionText);
        }
        if ((flags & 0xe0000000L) != 0L) {
            // The enabled flag is set on the layout itself and then also passed to
            // ViewExtensionsKt.applyEnabledState.
            this.affiliateInputLayout.setEnabled(affiliateEnabled);
            ViewExtensionsKt.applyEnabledState(this.affiliateInputLayout, affiliateEnabled);
        }
        if ((flags & 0xc0002000L) != 0L) {
            this.affiliateInputLayout.setVisibility(affiliateVisibility);
        }
        if ((flags & 0xc0000400L) != 0L) {
            // Error display follows bit 0x400 (validity), while the error text follows bit 0x1
            // below, so the two refresh independently.
            this.affiliateInputLayout.setErrorEnabled(affiliateErrorEnabled);
        }
        if ((flags & 0xc0000001L) != 0L) {
            // ViewExtensionsKt.setErrorText receives the error string as read, which may be null.
            ViewExtensionsKt.setErrorText(this.affiliateInputLayout, affiliateError);
        }
        if ((flags & 0xc0001000L) != 0L) {
            this.coverageInputLayout.setEnabled(coverageEnabled);
            ViewExtensionsKt.applyEnabledState(this.coverageInputLayout, coverageEnabled);
        }
        if ((flags & 0xc8000000L) != 0L) {
            this.coverageInputLayout.setVisibility(coverageVisibility);
        }
        if ((0xc0000040L & flags) != 0L) {
            // The helper text (bit 0x40) and whether it is shown (bit 0x4) come from two
            // observables and are written separately.
            this.coverageInputLayout.setHelperText(coverageHelperText);
        }
        if ((flags & 0xc0000004L) != 0L) {
            this.coverageInputLayout.setHelperTextEnabled(coverageHelperEnabled);
        }
        if ((flags & 0xc0040000L) != 0L) {
            this.placeNameInputLayout.setEnabled(placeNameEnabled);
            ViewExtensionsKt.applyEnabledState(this.placeNameInputLayout, placeNameEnabled);
        }
        if ((flags & 0xc0200000L) != 0L) {
            // One observable drives both place layouts, matching the shared value read in slot 21.
            this.placeNameInputLayout.setVisibility(placeVisibility);
            this.placeAttentionInputLayout.setVisibility(placeVisibility);
        }
        if ((flags & 0xc4000000L) != 0L) {
            this.placeAttentionInputLayout.setEnabled(placeAttentionEnabled);
            ViewExtensionsKt.applyEnabledState(this.placeAttentionInputLayout, placeAttentionEnabled);
        }
        if ((flags & 0xc0800000L) != 0L) {
            this.productInputLayout.setEnabled(productEnabled);
        }
        if ((0xc0000010L & flags) != 0L) {
            this.productInputLayout.setVisibility(productVisibility);
        }
        if ((flags & 0xc0008000L) != 0L) {
            this.affiliateShimmer.setVisibility(affiliateShimmerVisibility);
        }
        if ((flags & 0xd0000000L) != 0L) {
            // 0xd0000000 matches the coverage shimmer block's mask above.
            this.coverageShimmer.setVisibility(coverageShimmerVisibility);
        }
        if ((flags & 0xc0000200L) != 0L) {
            this.placeNameShimmer.setVisibility(placeNameShimmerVisibility);
        }
        if ((flags & 0xc0000100L) != 0L) {
            this.placeAttentionShimmer.setVisibility(placeAttentionShimmerVisibility);
        }
        if ((flags & 0xc0020000L) != 0L) {
            this.treatmentShimmer.setVisibility(treatmentShimmerVisibility);
        }
        if ((flags & 0xc0010000L) != 0L) {
            // This is the last write. The treatment input layout's visibility comes from slot 16,
            // bit 0x10000.
            this.treatmentInputLayout.setVisibility(treatmentVisibility);
        }
    }
}
