/*
 * Binds an AssistanceSummary to three text views and maps twelve more views by id so the base
 * binding can hold them. setSummary raises dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the assistance type,
 * address and procurator name into the title, subtitle and footer views if either bit was set. No
 * observable fields are watched, so changes inside the summary object show only after setSummary
 * or invalidateAll runs again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.AssistanceSummary;
import com.seldetra.seldetra_belrodex.R;

public class AssistanceSummaryBindingImpl extends AssistanceSummaryBinding {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed
     * here; those are the root and the three text views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.nestedScrollViewSummary, 4);
        VIEW_INDEXES.put(R.id.confirmImage, 5);
        VIEW_INDEXES.put(R.id.congratsTitle, 6);
        VIEW_INDEXES.put(R.id.congratsDescription, 7);
        VIEW_INDEXES.put(R.id.congratsSeparate, 8);
        VIEW_INDEXES.put(R.id.congratsCard, 9);
        VIEW_INDEXES.put(R.id.congratsDataTitle, 10);
        VIEW_INDEXES.put(R.id.congratsDataContent, 11);
        VIEW_INDEXES.put(R.id.container_info, 12);
        VIEW_INDEXES.put(R.id.congratslIconInfo, 13);
        VIEW_INDEXES.put(R.id.congratsTitleInfo, 14);
        VIEW_INDEXES.put(R.id.summaryGoHome, 15);
    }

    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so a bind counts as pending until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    public long dirtyFlags = -1;

    public AssistanceSummaryBindingImpl(DataBindingComponent bindings, View root) {
        // 16 is the array size, one slot for each index from 0 to 15.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 16, null, VIEW_INDEXES));
    }

    private AssistanceSummaryBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // The casts must follow the base constructor's parameter order. The 0 means no observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindings, root, 0, (AppCompatImageView) views[5],
                (AppCompatTextView) views[1],
                (MaterialCardView) views[9],
                (LinearLayout) views[11],
                (AppCompatTextView) views[10],
                (AppCompatTextView) views[7],
                (View) views[8],
                (AppCompatTextView) views[6],
                (AppCompatTextView) views[14],
                (AppCompatImageView) views[13],
                (ConstraintLayout) views[12],
                (NestedScrollView) views[4],
                (AppCompatTextView) views[3],
                (ProgressButton) views[15],
                (AppCompatTextView) views[2]);
        // The views that carry bindings have their tags cleared once they are mapped. The root
        // then stores this binding under R.id.dataBinding so it can be looked up from the view.
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) views[0];
        this.root.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass so the texts match the current summary, even if that summary is
        // still null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assigned rather than ORed: bit 0x2 alone already passes the 0x3 mask, so any
            // pending 0x1 bit adds nothing.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so every id returns false and
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public void setSummary(AssistanceSummary Summary) {
        // The field is stored before the flag is raised under the lock. executeBindings takes the
        // flags first and then reads the field, so a pass that sees the bit also sees the new
        // summary.
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 27 is the same id that setVariable accepts for this variable.
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setSummary((AssistanceSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String summaryAssistanceType = null;
        String summaryAddress = null;
        String summaryProcuratorName = null;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A set call that races with this
            // pass raises its bit again and triggers another pass, so its update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AssistanceSummary summary = this.summary;
        // Mask 0x3 covers the summary bit and the invalidate bit. For example, 0x2 from the
        // constructor still reads the summary.
        if ((dirtyFlags & 0x3L) != 0) {


            // If there is no summary, all three locals stay null and null is passed to each
            // setText.
            if (summary != null) {
                // read summary.assistanceType
                summaryAssistanceType = summary.getAssistanceType();
                // read summary.address
                summaryAddress = summary.getAddress();
                // read summary.procuratorName
                summaryProcuratorName = summary.getProcuratorName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, summaryAssistanceType);
            TextViewBindingAdapter.setText(this.subtitleView, summaryAddress);
            TextViewBindingAdapter.setText(this.footerView, summaryProcuratorName);
        }
    }
}
