/*
 * Binds a ticket list screen: a DataListTicket fills a label and a filter text, a TicketPayAdapter
 * feeds the RecyclerView, and an included toolbar_detail layout is held as includeLayout. Each
 * setter stores its variable, raises its dirty bit, notifies the property and requests a rebind.
 * executeBindings snapshots and clears the bits under the instance lock and updates only the views
 * whose mask matches. Bit 1 is a change in the included binding, bit 2 the ticket, bit 4 the
 * adapter and bit 8 a full invalidation. Pending checks, invalidation, lifecycle owner and
 * execution are each passed on to the included binding.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.ixvonex.DataListTicket;
import com.seldetra.entities.ixvonex.FilterYear;
import com.seldetra.seldetra_belrodex.R;

import java.util.List;

import app.policy.life.ticket.TicketPayAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TicketListBindingImpl extends TicketListBinding {
    /**
     * Describes one include: toolbar_detail is inflated inside the root at slot 0, and its binding
     * lands in slot 5 of the 13-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public TicketListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; that single observed field, id 0, is the included
        // binding that onFieldChange watches.
        super(bindingComponent, root, 1, (MaterialCardView)bindings[7], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[9], (AppCompatTextView)bindings[12], (AppCompatImageView)bindings[10], (AppCompatTextView)bindings[11], (CloseHeaderBinding)bindings[5], (RecyclerView)bindings[3], (ShimmerFrameLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        // Links the included binding to this one as its child.
        this.setContainedBinding(this.includeLayout);

        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.ticketList.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        this.labelText.setTag((Object)null);
        this.valueText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work counts even when only the toolbar has unbound changes.
        return this.includeLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 74 sets the ticket and 267 the adapter; a value of the wrong type throws on the cast,
        // and any other id returns false.
        if (74 == variableId) {
            this.setTicket((DataListTicket)variable);
        } else {
            if (267 != variableId) {
                return false;
            }

            this.setItemModel((TicketPayAdapter)variable);
        }

        return true;
    }

    @Override
    public void setTicket(DataListTicket ticket) {
        this.ticket = ticket;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setItemModel(TicketPayAdapter itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(267);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int ticketFilterYearsSize = 0;
        int ticketFilterYearsSizeInt0 = 0;
        String ticketTotal = null;
        int ticketFilterYearsSizeInt1 = 0;
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DataListTicket ticket = this.ticket;
        TicketPayAdapter itemModel = this.itemModel;
        // Mask 10 is bits 2 and 8, so the ticket-driven views refresh when the ticket changes or
        // after invalidateAll, but not when only the adapter changes.
        long dirtyFlags2 = 10L & dirtyFlags;
        boolean ticketTotalIsEmpty = false;
        String ticketCurrentFilter = null;
        List<FilterYear> ticketFilterYears = null;
        int androidxDatabindingViewDataBindingSafeUnboxTicketTotalIsEmpty = 0;
        if (dirtyFlags2 != 0L) {
            if (ticket != null) {
                ticketTotal = ticket.getTotal();
                ticketCurrentFilter = new StringBuilder("A\u00f1o ").append(ticket.getCurrentFilter()).toString();
                ticketFilterYears = ticket.getFilterYear();
            }

            // A null total counts as not empty, so the label stays visible with no text; only an
            // empty string hides it. For example, "" gives View.GONE, while "120.00" or null gives
            // View.VISIBLE.
            ticketTotalIsEmpty = ticketTotal != null ? ticketTotal.isEmpty() : false;
            if ((10L & dirtyFlags2) != 0L) {
                if (ticketTotalIsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // A missing year list counts as size 0. With three years the filter text is shown and
            // the label aligned to the end; with zero or one year it is hidden and the label
            // aligned to the start.
            ticketFilterYearsSize = ticketFilterYears != null ? ticketFilterYears.size() : 0;
            androidxDatabindingViewDataBindingSafeUnboxTicketTotalIsEmpty = ticketTotalIsEmpty ? View.GONE : View.VISIBLE;
            boolean viewDataBindingSafeUnboxticketFilterYearsSize3 = ticketFilterYearsSize > 1;
            if ((10L & dirtyFlags) != 0L) {
                if (viewDataBindingSafeUnboxticketFilterYearsSize3) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            // Gravity.END when several years can be filtered, Gravity.START otherwise
            ticketFilterYearsSizeInt1 = viewDataBindingSafeUnboxticketFilterYearsSize3 ? 8388613 : 8388611;
            ticketFilterYearsSizeInt0 = viewDataBindingSafeUnboxticketFilterYearsSize3 ? View.VISIBLE : View.GONE;
        }

        // Mask 12 is bits 4 and 8, so the adapter is reassigned on its own change or a full
        // invalidation, and a null adapter is passed through as is.
        long dirtyFlags6 = 12L & dirtyFlags;
        if (dirtyFlags6 != 0L) {
            this.ticketList.setAdapter(itemModel);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.labelText.setGravity(ticketFilterYearsSizeInt1);
            TextViewBindingAdapter.setText(this.labelText, ticketTotal);
            this.labelText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTicketTotalIsEmpty);
            TextViewBindingAdapter.setText(this.valueText, ticketCurrentFilter);
            this.valueText.setVisibility(ticketFilterYearsSizeInt0);
        }

        // Runs the toolbar's own pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.includeLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so earlier bits are dropped; bit 8 alone matches both
            // masks 10 and 12.
            this.mDirtyFlags = 8L;
        }

        this.includeLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                // Only fieldId 0 from the included binding sets bit 1. Bit 1 is in neither view
                // mask, so it selects no view updates here and only keeps hasPendingBindings true
                // until the next pass.
                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }

                return changed;
            default:
                return false;
        }
    }

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{5}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctlDataListTicketPay, 6);
        sViewsWithIds.put(R.id.cardContentFilter, 7);
        sViewsWithIds.put(R.id.ctlContentFilter, 8);
        sViewsWithIds.put(R.id.ctlNotTicketPay, 9);
        sViewsWithIds.put(R.id.imgNotTicket, 10);
        sViewsWithIds.put(R.id.imgNotTitleTicket, 11);
        sViewsWithIds.put(R.id.imgNotSubTitleTicket, 12);
    }
}
