/*
 * Binds a card-list screen to a CardListViewModel and a PaymentMethodAdapter through a bitmask of
 * pending changes. Setters and observable callbacks OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then takes and clears the mask, re-reads only the
 * view-model fields whose bits are set, re-registers listeners on them, and pushes the results
 * into three visibility calls and the recycler adapter. Bits 1, 2 and 4 stand for the three
 * ObservableBoolean fields, 8 for the adapter, 16 for the view model and 32 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.card.list.CardListViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.payment.cardlist.adapter.PaymentMethodAdapter;
import androidx.databinding.DataBindingComponent;

public class ActivityCardListBindingImpl extends ActivityCardListBinding {
    /**
     * Maps layout view ids to slots 6 to 16 of the bindings array; mapBindings fills slots 0 to 5
     * from the root and from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityCardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }

    private ActivityCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, which matches
        // listener slots 0 to 2 in executeBindings. Each cast by slot index must agree with
        // sViewsWithIds and with the parent constructor's parameter order.
        super(bindingComponent, root, 3, (ProgressButton)bindings[11], (ProgressButton)bindings[15], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[4], (Guideline)bindings[12], (AppCompatImageView)bindings[13], (RecyclerView)bindings[2], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[8], (ConstraintLayout)bindings[9], (NestedScrollView)bindings[7], (ShimmerFrameLayout)bindings[3], (View)bindings[16], (Toolbar)bindings[6]);
        // Clears the lookup tags on the views that mapBindings found by tag, which are slots 0 to
        // 5.
        this.cardListConstraintBody.setTag((Object)null);
        this.cardListConstraintEmpty.setTag((Object)null);
        this.cardListRecyclerCards.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.shimmerLayout3 = (ShimmerFrameLayout)bindings[5];
        this.shimmerLayout3.setTag((Object)null);
        this.shimmerItemCard.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be retrieved
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first pass sees a complete binding and
        // refreshes every bound view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 280 are the variable ids for card and viewModel. Any other id returns false, so
        // the caller knows the id was not handled.
        if (6 == variableId) {
            this.setCard((PaymentMethodAdapter)variable);
        } else {
            if (280 != variableId) {
                return false;
            }

            this.setViewModel((CardListViewModel)variable);
        }

        return true;
    }

    @Override
    public void setCard(PaymentMethodAdapter card) {
        this.mCard = card;
        synchronized(this) {
            // Sets only the adapter bit, so executeBindings reapplies the adapter and skips the
            // three visibility calls.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CardListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 16 is part of masks 49, 50, 52 and 55, so a new view model recomputes all three
            // visibilities. It is absent from 40, so the adapter is not reapplied.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means a setter that runs during
            // this pass sets bits in a fresh mask and schedules another pass, so its change is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentMethodAdapter card = this.mCard;
        CardListViewModel viewModel = this.mViewModel;
        // 40 = 8 | 32: card changed or full rebind. Example: setCard alone leaves 8; 40 & 8 is
        // nonzero and 55 & 8 is zero, so only cardListRecyclerCards is touched.
        long dirtyFlagsCard = 40L & dirtyFlags;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeleting = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVisible = false;
        ObservableBoolean viewModelIsEmptyVisible = null;
        ObservableBoolean viewModelIsListVisible = null;
        ObservableBoolean viewModelIsDeleting = null;
        // bits 0-2: observable fields of the view model, bit 4: view model itself
        if ((55L & dirtyFlags) != 0L) {
            // 49 = 1 | 16 | 32: the deleting field changed, the view model changed, or a full
            // rebind was requested.
            long dirtyFlag7 = 49L & dirtyFlags;
            if (dirtyFlag7 != 0L) {
                if (viewModel != null) {
                    viewModelIsDeleting = viewModel.isDeleting();
                }

                // Points listener slot 0 at the field just read, which is null when there is no
                // view model. Changes to that field arrive in onFieldChange as localFieldId 0.
                this.updateRegistration(0, viewModelIsDeleting);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeleting = viewModelIsDeleting != null ? viewModelIsDeleting.get() : false;
            }

            long dirtyFlag8 = 50L & dirtyFlags;
            if (dirtyFlag8 != 0L) {
                if (viewModel != null) {
                    viewModelIsListVisible = viewModel.isListVisible();
                }

                this.updateRegistration(1, viewModelIsListVisible);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisible = viewModelIsListVisible != null ? viewModelIsListVisible.get() : false;
            }

            long dirtyFlag9 = 52L & dirtyFlags;
            if (dirtyFlag9 != 0L) {
                if (viewModel != null) {
                    viewModelIsEmptyVisible = viewModel.isEmptyVisible();
                }

                this.updateRegistration(2, viewModelIsEmptyVisible);
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVisible = viewModelIsEmptyVisible != null ? viewModelIsEmptyVisible.get() : false;
            }
        }

        // Each view update repeats its own mask test instead of relying on the block above. A flag
        // that was not read keeps its default false, and this guard stops that default from
        // overwriting the view.
        if ((49L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.cardListConstraintBody, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDeleting);
        }

        if ((52L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.cardListConstraintEmpty, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyVisible);
        }

        if (dirtyFlagsCard != 0L) {
            this.cardListRecyclerCards.setAdapter(card);
        }

        if ((50L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.shimmerLayout3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisible);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 32 alone matches every mask in executeBindings and
            // older bits add nothing.
            this.mDirtyFlags = 32L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                // Only fieldId 0 dirties the binding; any other field id returns false and leaves
                // the mask unchanged.
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            case 1:
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }

                return changed;
            case 2:
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nScrollView, 7);
        sViewsWithIds.put(R.id.cardListTextMyCard, 8);
        sViewsWithIds.put(R.id.contentRecyclerCards, 9);
        sViewsWithIds.put(R.id.cardListTextAddNewCard, 10);
        sViewsWithIds.put(R.id.buttonAssociate, 11);
        sViewsWithIds.put(R.id.cardListGuideLineEmpty, 12);
        sViewsWithIds.put(R.id.cardListImageCardEmpty, 13);
        sViewsWithIds.put(R.id.cardListTextMessageEmpty, 14);
        sViewsWithIds.put(R.id.cardListButtonAddCardEmpty, 15);
        sViewsWithIds.put(R.id.snackBar, 16);
    }
}
