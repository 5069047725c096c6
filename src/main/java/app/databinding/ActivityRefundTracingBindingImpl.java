/*
 * Binds a refund tracing list screen to a RefundTracingViewModel: six observables from the model
 * set the visibility of the loader, shimmer, error layout, content and filter views and the text
 * of the filter field, and a two-way listener writes that text back into the model. Three included
 * layouts are child bindings that share this binding's lifecycle owner, invalidation, pending
 * state and execution. Each change sets one bit in dirtyFlags. executeBindings takes the bits,
 * re-reads and re-registers only the affected observables, writes the matching views and then runs
 * the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel;
import app.assistance.sel.question.ViewExtensionsKt;

public class ActivityRefundTracingBindingImpl extends RefundTracingBinding {

    public static final ViewDataBinding.IncludedLayouts VIEW_LOADER_INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public androidx.databinding.InverseBindingListener clinicSearchCallback;
    /**
     * Bits 1, 4, 16, 32, 64 and 128 track the six observables, 2 and 8 the error and loader child
     * bindings, 256 the view model and 512 a full refresh.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final GridLayoutBinding shimmerBinding;
    public final ShimmerFrameLayout shimmerLayout;

    static {
        // In the 17-entry array, slot 2 hosts layout_loader (binding in slot 10) and
        // layout_refund_tracing_error (slot 11), and slot 3 hosts shimmer_refund_tracing (slot 9);
        // the ids below fill slots 12 to 16.
        VIEW_LOADER_INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        VIEW_LOADER_INCLUDES.setIncludes(2, new String[]{"layout_loader",
                "layout_refund_tracing_error"}, new int[]{10, 11},
                new int[]{R.layout.layout_loader, R.layout.layout_refund_tracing_error});
        VIEW_LOADER_INCLUDES.setIncludes(3, new String[]{"shimmer_refund_tracing"}, new int[]{9},
                new int[]{R.layout.shimmer_refund_tracing});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.informationToolbar, 12);
        VIEW_IDS.put(R.id.view_line_one, 13);
        VIEW_IDS.put(R.id.refundTracingTextFilter, 14);
        VIEW_IDS.put(R.id.clinicSearchTextOrder, 15);
        VIEW_IDS.put(R.id.recyclerRefundTracing, 16);
    }

    public ActivityRefundTracingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 17, VIEW_LOADER_INCLUDES, VIEW_IDS));
    }

    private ActivityRefundTracingBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent2, View view,
            Object[] objArr) {
        // Local field count 8 gives listener ids 0 to 7, matching the cases in onFieldChange.
        super(dataBindingComponent2, view, 8, (TextCenterView) objArr[15],
                (ConstraintLayout) objArr[2], (AppCompatImageView) objArr[4],
                (Toolbar) objArr[12], (AppCompatTextView) objArr[5], (LayoutRefundTracingErrorBinding) objArr[11],
                (EmptyViewBinding) objArr[10], (RecyclerView) objArr[16],
                (ConstraintLayout) objArr[1], (TextCenterView) objArr[14],
                (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[8], (View) objArr[13],
                (View) objArr[6]);
        // Two-way binding: pushes the text of refundTracingTextFilter back into the view model.
        this.clinicSearchCallback = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityRefundTracingBindingImpl.this.refundTracingTextFilter);
                RefundTracingViewModel refundTracingViewModel = ActivityRefundTracingBindingImpl.this.viewModel;
                boolean z = true;
                // With no view model there is nowhere to store the text, so the edit is dropped.
                if (!(refundTracingViewModel != null)) {
                    return;
                }
                // The edit lands in the same pagingTotalText field that executeBindings writes
                // into the filter view, so the text and the field follow each other.
                ObservableField<String> pagingTotalText = refundTracingViewModel.getPagingTotalText();
                if (pagingTotalText == null) {
                    z = false;
                }
                if (z) {
                    pagingTotalText.set(text);
                }
            }
        };
        // Overwritten with 512 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.sortButton.setTag(null);
        this.filterLayout.setTag(null);
        this.toolbar.setTag(null);
        // Each include is registered as a contained binding only when mapBindings produced it.
        if (this.layoutError != null) {
            setContainedBinding(this.layoutError);
        }
        if (this.loaderBinding != null) {
            setContainedBinding(this.loaderBinding);
        }
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) objArr[3];
        this.shimmerLayout.setTag(null);
        this.shimmerBinding = (GridLayoutBinding) objArr[9];
        if (this.shimmerBinding != null) {
            setContainedBinding(this.shimmerBinding);
        }
        this.contentLayout.setTag(null);
        this.refundTracingTextFilter.setTag(null);
        this.subtitleText.setTag(null);
        this.filterButton.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
        this.loaderBinding.setLifecycleOwner(lifecycleOwner);
        this.layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 229 is the generated id for viewModel; anything else is refused.
        if (229 != i) {
            return false;
        }
        setViewModel((RefundTracingViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(RefundTracingViewModel refundTracingViewModel) {
        this.viewModel = refundTracingViewModel;
        synchronized (this) {
            // Bit 256 is in every observable mask, so a new model causes all six observables to be
            // fetched from it and re-registered.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(229);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        boolean z;
        String str;
        int i2;
        ObservableInt value;
        ObservableInt observableInt;
        int i3;
        ObservableInt observableInt2;
        ObservableInt observableInt3;
        int i5;
        ObservableField observableField2;
        ObservableBoolean observableBoolean;
        // Copied and cleared under the lock; bits set by changes during this pass start a new
        // pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefundTracingViewModel refundTracingViewModel = this.viewModel;
        // 1013 is 512+256+128+64+32+16+4+1, every bit that leads to reading an observable. Bits 2
        // and 8 lie outside it and every mask below, so on their own they reach only the child
        // executeBindingsOn calls at the end.
        if ((j & 1013) != 0) {
            i = 0;
            // Each mask is 768 (full refresh or new model) plus one observable's bit. Example: a
            // listLoading change sets only bit 1, so 1 & 769 is 1 and the flag is re-read, while 1
            // & 772 and the other masks are 0 and leave the rest untouched.
            if ((j & 769) != 0) {
                if (refundTracingViewModel != null) {
                    observableBoolean = refundTracingViewModel.getListLoading();
                } else {
                    observableBoolean = null;
                }
                // Re-registers id 0 on the current observable; null drops the old listener, and
                // the flag falls back to false.
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 772) != 0) {
                if (refundTracingViewModel != null) {
                    observableInt3 = refundTracingViewModel.getPagingVisibility();
                } else {
                    observableInt3 = null;
                }
                // When the model or observable is missing the value stays 0 (View.VISIBLE); these
                // ints are applied as visibility constants below.
                updateRegistration(2, observableInt3);
                if (observableInt3 != null) {
                    i5 = observableInt3.get();
                } else {
                    i5 = 0;
                }
            } else {
                i5 = 0;
            }
            if ((j & 784) != 0) {
                if (refundTracingViewModel != null) {
                    observableInt2 = refundTracingViewModel.getEmptyVisibility();
                } else {
                    observableInt2 = null;
                }
                updateRegistration(4, observableInt2);
                if (observableInt2 != null) {
                    i3 = observableInt2.get();
                } else {
                    i3 = 0;
                }
            } else {
                i3 = 0;
            }
            if ((j & 800) != 0) {
                if (refundTracingViewModel != null) {
                    observableInt = refundTracingViewModel.getListVisibility();
                } else {
                    observableInt = null;
                }
                updateRegistration(5, observableInt);
                if (observableInt != null) {
                    i2 = observableInt.get();
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            if ((j & 832) != 0) {
                if (refundTracingViewModel != null) {
                    value = refundTracingViewModel.getContentVisibility();
                } else {
                    value = null;
                }
                updateRegistration(6, value);
                if (value != null) {
                    i = value.get();
                }
            }
            if ((j & 896) != 0) {
                if (refundTracingViewModel != null) {
                    observableField2 = refundTracingViewModel.getPagingTotalText();
                } else {
                    observableField2 = null;
                }
                updateRegistration(7, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            z = false;
            i3 = 0;
            i2 = 0;
            i = 0;
            i5 = 0;
        }
        // contentVisibility drives five filter-area views at once: filterLayout, toolbar, the
        // filter field, subtitleText and filterButton.
        if ((j & 832) != 0) {
            this.filterLayout.setVisibility(i);
            this.toolbar.setVisibility(i);
            this.refundTracingTextFilter.setVisibility(i);
            this.subtitleText.setVisibility(i);
            this.filterButton.setVisibility(i);
        }
        // listVisibility is applied to the root of the error include.
        if ((j & 800) != 0) {
            this.layoutError.getRoot().setVisibility(i2);
        }
        if ((j & 769) != 0) {
            // The loader include's root takes the listLoading flag as a boolean through
            // ViewExtensionsKt.setVisible.
            ViewExtensionsKt.setVisible(this.loaderBinding.getRoot(), z);
        }
        // pagingVisibility goes to the shimmer container and emptyVisibility to contentLayout.
        if ((j & 772) != 0) {
            this.shimmerLayout.setVisibility(i5);
        }
        if ((j & 784) != 0) {
            this.contentLayout.setVisibility(i3);
        }
        if ((j & 896) != 0) {
            // Writes the paging total text into the filter field, the reverse direction of
            // clinicSearchCallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTracingTextFilter, str);
        }
        // The watcher is attached only on a full refresh (bit 512); it reads this.viewModel on
        // each edit, so a later model swap needs no new watcher.
        if ((j & 512) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.refundTracingTextFilter, null, null, null, this.clinicSearchCallback);
        }
        // Runs each included layout's own pending bindings after the parent's views are updated.
        executeBindingsOn(shimmerBinding);
        executeBindingsOn(loaderBinding);
        executeBindingsOn(layoutError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if any of the three children has work, even when dirtyFlags
        // is 0.
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 512 is inside every mask, so one pass reapplies
            // everything and reattaches the text watcher.
            this.dirtyFlags = 512;
        }
        this.shimmerBinding.invalidateAll();
        this.loaderBinding.invalidateAll();
        this.layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local listener id given to updateRegistration and i2 the property id reported
        // by the observable.
        switch (i) {
            case 0:
                return onChangeViewModelListLoading((ObservableBoolean) obj, i2);
            case 1:
                return onChangeRefundTracingErrorBinding((LayoutRefundTracingErrorBinding) obj, i2);
            case 2:
                return onChangeViewModelPagingVisibility((ObservableInt) obj, i2);
            case 3:
                return onChangeLoaderBinding((EmptyViewBinding) obj, i2);
            case 4:
                return onChangeViewModelEmptyVisibility((ObservableInt) obj, i2);
            case 5:
                return onChangeViewModelListVisibility((ObservableInt) obj, i2);
            case 6:
                return onChangeViewModelContentVisibility((ObservableInt) obj, i2);
            case 7:
                return onChangeViewModelPagingTotalText((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each handler accepts only property id 0, the whole-object change reported on set, marks its
     * bit and returns true so a rebind is scheduled.
     */
    private boolean onChangeViewModelListLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2 for a change reported by the error include.
     */
    private boolean onChangeRefundTracingErrorBinding(LayoutRefundTracingErrorBinding textButtonBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPagingVisibility(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8 for a change reported by the loader include.
     */
    private boolean onChangeLoaderBinding(EmptyViewBinding emptyViewBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyVisibility(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelListVisibility(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelContentVisibility(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 causes the filter text to be re-read from the model and set on the field.
     */
    private boolean onChangeViewModelPagingTotalText(ObservableField observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }
}
