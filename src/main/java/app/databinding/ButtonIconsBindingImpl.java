/*
 * Concrete binding for a layout with no binding variables. It finds its views by ID, hands them to
 * the parent class and stays marked as pending until executeBindings clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ButtonIconsBindingImpl extends ButtonIconsBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, so these IDs take slots 1 to 6.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings reports true before any binding pass.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIndexMap.put(R.id.forget_congratulation_image_background, 1);
        viewIndexMap.put(R.id.forget_congratulation_image_boy_cat, 2);
        viewIndexMap.put(R.id.forget_congratulation_image_seldetra, 3);
        viewIndexMap.put(R.id.forget_congratulation_text_title, 4);
        viewIndexMap.put(R.id.forget_congratulation_text_message, 5);
        viewIndexMap.put(R.id.forget_congratulation_button_next, 6);
    }

    public ButtonIconsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for seven slots, one for the root and six for the mapped views, then
        // continues in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private ButtonIconsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Button) objArr[6], (AppCompatImageView) objArr[1], (AppCompatImageView) objArr[2],
                (AppCompatImageView) objArr[3], (TextView) objArr[5], (TextView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the data-binding library return this same
        // instance for the view instead of binding it again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i2, @Nullable Object obj, int i3) {
        return false;
    }

    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        return true;
    }

    /**
     * No data is bound here, so a pass only resets the flag, under the same lock that
     * invalidateAll uses.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
