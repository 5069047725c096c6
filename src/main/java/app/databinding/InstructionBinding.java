/*
 * Binds an instruction row made of a label, an image and a value text, fed by three string
 * variables. Each setter stores its string, sets its own dirty bit (1, 2 or 4), notifies its
 * property id and requests a rebind; invalidateAll sets bit 8. executeBindings snapshots and
 * clears the flags under the lock, then updates only the views whose bit or bit 8 is set. The
 * setters cross over fields: setTitle fills value, which is shown in labelText; setSubtitle fills
 * title, which is loaded into iconView; setValue fills subtitle, which is shown in valueText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class InstructionBinding extends RowInstructionsInspectionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.containerImage, 4);
        sViewsWithIds.put(R.id.instructionLink, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public InstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private InstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[7], (CardView) bindings[4], (View) bindings[6], (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 269, 104 and 75 route to setValue, setSubtitle and setTitle. Any other id returns
        // false, so the caller knows it was not handled. A non-String variable throws
        // ClassCastException at the cast.
        if (269 == variableId) {
            setValue((String) variable);
        } else if (104 == variableId) {
            setSubtitle((String) variable);
        } else if (75 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setTitle(String str) {
        this.value = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setValue(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(269);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitleValue = this.subtitle;
        String titleValue = this.title;
        String labelValue = this.value;
        // Each mask pairs one variable bit with bit 8: 9 drives valueText, 10 drives the image and
        // 12 drives the label. For example, after only setValue the flags are 1, so 9 & 1 is
        // nonzero while 10 & 1 and 12 & 1 are zero, and only valueText changes.
        long valueFlags = 9 & dirtyFlags;
        long iconFlags = dirtyFlags & 10;
        boolean labelChanged = (dirtyFlags & 12) != 0;
        if (labelChanged) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
        if (iconFlags != 0) {
            // loadImage receives the string given to setSubtitle, so that string is used as the
            // image source.
            ViewExtensionsKt.loadImage(this.iconView, titleValue);
        }
        if (valueFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subtitleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
