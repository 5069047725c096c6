/*
 * Binds one benefit row. setStatus and setEntry store a value, set a dirty bit under this object's
 * lock and ask for a rebind; executeBindings later takes and clears those bits in one locked step
 * before touching any view. The status supplies three texts, the titleText visibility and an icon
 * picked by the benefit type. The entry is never put into a view: clickListener wraps this binding
 * as its ClickAction, and onItemClick hands the current status to whatever entry is stored at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.benefits.ui.BenefitClickListener;
import app.beldavo.BeldavoBenefit;
import app.util.Utils;
import app.ui.listeners.ClickListenerWrapper;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.beldavo.BeldavoBenefitType;
import com.seldetra.seldetra_belrodex.R;

/**
 * A card for one BeldavoBenefit. The bits are 0x1 status, 0x2 entry and 0x4 full invalidation. Views
 * are rebound only for 0x1 or 0x4. An entry change alone binds nothing, because onItemClick reads
 * entry at click time.
 */
public class BeldavoBenefitCardBinding extends RowBeldavoBenefitBinding implements ClickListenerWrapper.ClickAction {

    /**
     * Maps view ids to slots in the array that mapBindings fills; only slots 6 to 8 are listed
     * here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line5, 6);
        VIEW_IDS.put(R.id.materialCardView, 7);
        VIEW_IDS.put(R.id.barrier2, 8);
    }

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     * Every read and write in this class holds this object's lock.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final View.OnClickListener clickListener;

    public BeldavoBenefitCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private BeldavoBenefitCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (MaterialCardView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Built once, so every full rebind attaches the same listener; onItemClick ignores its
        // index argument, so the 1 does not change what a click does.
        this.clickListener = new ClickListenerWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These are the ids the setters pass to notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException at the cast. Any other id returns false and changes nothing.
        if (34 == variableId) {
            setStatus((BeldavoBenefit) variable);
        }
        else if (136 == variableId) {
            setEntry((BenefitClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(BeldavoBenefit Status) {
        this.mStatus = Status;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setEntry(BenefitClickListener Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 is masked away in executeBindings, so this rebind changes no view.
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View callbackArg_0) {
        // Both fields are read when the click happens, so the latest setters win. A null status is
        // passed on as it is, and with no entry the click does nothing.
        BeldavoBenefit status = this.mStatus;
        BenefitClickListener entry = this.mEntry;
        if (entry != null) {
            entry.onBenefitClick(status);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit, and that change is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BeldavoBenefit status = this.mStatus;
        boolean statusIsSpecialityVisible = false;
        // 0x5 keeps bits 0x1 and 0x4. Flags 0x2 give 0x2 & 0x5 = 0 and skip all status work; 0x4
        // from invalidateAll gives 4 and rebinds every status view.
        long statusDirty = dirtyFlags & 0x5L;
        Integer iconRes = null;
        String statusDetailText;
        String statusAmount;
        String statusTitle;

        // With a null status the three texts are cleared to null and the visibility flag stays
        // false.
        if (statusDirty != 0L && status != null) {
            statusTitle = status.getTitle();
            statusIsSpecialityVisible = status.isNewOption();
            statusDetailText = status.getDescription();
            statusAmount = status.getActionLabel();
        } else {
            statusTitle = null;
            statusDetailText = null;
            statusAmount = null;
        }
        if (statusDirty != 0L) {
            // titleText follows isNewOption, while the title string itself goes to dateText below.
            Utils.setVisible(this.titleText, statusIsSpecialityVisible);
            BeldavoBenefitType type;
            if (status != null) {
                type = status.getType();
            } else {
                type = null;
            }
            // the icon depends on the position of the benefit type
            if (type != null) {
                int ordinal = type.ordinal();
                // Ordinal 0 gives videollamada and ordinal 1 gives chat, so reordering the
                // BeldavoBenefitType constants swaps the icons.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        iconRes = R.drawable.chat;
                    }
                } else {
                    iconRes = R.drawable.videollamada;
                }
            }
            // For a null type or an ordinal other than 0 or 1, iconRes stays null and the image
            // keeps whatever it showed before.
            if (iconRes != null) {
                this.iconImage.setImageResource(iconRes.intValue());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, statusAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, statusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, statusDetailText);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            this.amountText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 or 0x2 is dropped; 0x4 already covers
            // the status views, and entry needs no binding.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
