/*
 * Binds a row showing an InfoCard's description text and image. setVariable stores the card under
 * id 114 and sets bit 1, invalidateAll sets bit 2, and when either bit is set executeBindings
 * writes the description into titleText and hands the image value to the loadImage extension for
 * iconImage.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.InfoCard;
import com.seldetra.seldetra_belrodex.R;

public class TextAndImageRowBinding extends ItemIconBinding {
    public long pendingFlags = -1;
    public final ConstraintLayout rootLayout;

    public TextAndImageRowBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Three slots with no id map: slot 0 is the root, slot 1 the image and slot 2 the title
        // text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TextAndImageRowBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView)bindings[2], (AppCompatImageView)bindings[1]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        iconImage.setTag(null);
        // Stores the binding on its root view, then invalidateAll queues the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean endDataBinding = true;
        // Any other id returns false and leaves the model and flags untouched.
        if(114 == variableId) {
            this.mModel = (InfoCard)obj;
            synchronized (this) {
                pendingFlags |= 1L;
            }
            this.notifyPropertyChanged(114);
            this.requestRebind();
        } else {
            endDataBinding = false;
        }
        return endDataBinding;
    }

    @Override
    public void executeBindings() {
        String title = null;
        long temp;
        synchronized (this) {
            // Read and reset together under the lock, so a model set after this point raises a new
            // bit and gets another rebind.
            temp = pendingFlags;
            pendingFlags = 0L;
        }

        InfoCard infoCard = mModel;
        String imgURL = null;

        // Right after construction the flags are 2, and 2 & 3 = 2, so the views are written even
        // with no model set, using a null title and URL.
        long dirty = (temp & 3);
        if (dirty != 0) {
            if(infoCard != null) {
                imgURL = infoCard.getImage();
                title = infoCard.getDescription();
            }
        }
        if((dirty ) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            ViewExtensionsKt.loadImage(this.iconImage, imgURL);
        }
    }
}
