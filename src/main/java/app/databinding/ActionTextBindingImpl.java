/*
 * Binding for a static layout with an image, two texts and a button. It has no variables and
 * observes nothing, so its dirty flag only records that the first pass is still due. invalidateAll
 * sets the flag, executeBindings clears it without touching any view, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seldetra.seldetra_belrodex.R;

public class ActionTextBindingImpl extends ActionTextBinding {

    /**
     * Slots 1 to 4 hold the views with ids; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCongrats, 1);
        sViewsWithIds.put(R.id.textCongratulationsTitle, 2);
        sViewsWithIds.put(R.id.textCongratulationsMessage, 3);
        sViewsWithIds.put(R.id.buttonCongratsHome, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActionTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }
    private ActionTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // 0 observable slots, since nothing here registers a listener.
        super(dataBindingComponent, view, 0
                , (AppCompatButton) objs[4]
                , (AppCompatImageView) objs[1]
                , (TextView) objs[3]
                , (TextView) objs[2]
                );
        // The invalidateAll call below replaces this with 1.
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever claimed.
        return false;
    }
}
