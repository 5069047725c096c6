/*
 * Concrete binding for a screen made of an image, three texts and a progress button, with no
 * variables to bind. It maps the layout's views into an array and passes them to
 * ProgressButtonLayoutBinding in that parent's parameter order. It then tracks a single dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class RegisterFingerBinding extends ProgressButtonLayoutBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 1 to 5 come from
     * these entries, and slot 0 is read as the root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NestedScrollView rootScroll;
    /**
     * Starts with all bits set. invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.registerImageFinger, 1);
        sViewsWithIds.put(R.id.registerTextTitle, 2);
        sViewsWithIds.put(R.id.registerTextDescription, 3);
        sViewsWithIds.put(R.id.registerButtonAccept, 4);
        sViewsWithIds.put(R.id.registerTextNotYet, 5);
    }

    public RegisterFingerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RegisterFingerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: the button comes from
        // slot 4, the animation from slot 1, then the texts from slots 3, 5 and 2. The local field
        // count is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[4]
                , (LottieAnimationView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.rootScroll = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root. The next line then tags the root
        // with this binding, so DataBindingUtil.getBinding can return this binding from the view.
        this.rootScroll.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the flag is read and
        // written consistently across threads.
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and ignores the value, because this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views depend on variables, so executing bindings only has to clear the dirty flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
