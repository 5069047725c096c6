/*
 * Binds the title and description of a TakeCareSuccess object to two text views in a dialog whose
 * root view is a scroll view. Setting the object through setTakeCareSuccess or setVariable sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits, clears them and writes
 * both texts. Nothing is registered for change tracking, so the texts refresh only when the object
 * is set again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.take_care_program.TakeCareSuccess;
import com.seldetra.seldetra_belrodex.R;

public class DialogTakeCareSuccessBinding extends TakeCareSuccessBinding {

    /**
     * Slots 3 and 4 are found by view id. Slots 0 to 2 are not listed here, and they are the views
     * whose tags the private constructor resets.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ScrollView rootScroll;

    static {
        sViewsWithIds.put(R.id.dialog_icon, 3);
        sViewsWithIds.put(R.id.dialog_btn_accept, 4);
    }

    public DialogTakeCareSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogTakeCareSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots. It matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (ProgressButton) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 264 is the id that setTakeCareSuccess notifies. Any other id changes nothing and returns
        // false.
        if (264 == variableId) {
            setTakeCareSuccess((TakeCareSuccess) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTakeCareSuccess(TakeCareSuccess takeCareSuccess) {
        this.takeCareSuccess = takeCareSuccess;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen in one locked step. A setter that runs after this sets
            // its bit again, so its change goes to the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TakeCareSuccess takeCareSuccess = this.takeCareSuccess;
        String takeCareSuccessDescription = null;
        String takeCareSuccessTitle = null;

        // 0x3 is the setter bit 0x1 plus the invalidateAll bit 0x2, so either bit leads to a
        // rewrite. A null object leaves both strings null, so both text views are set to null
        // instead of keeping old text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (takeCareSuccess != null) {
                // read takeCareSuccess.description
                takeCareSuccessDescription = takeCareSuccess.getDescription();
                // read takeCareSuccess.title
                takeCareSuccessTitle = takeCareSuccess.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, takeCareSuccessDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, takeCareSuccessTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. That is enough because 0x2 falls inside the only mask,
            // 0x3.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
