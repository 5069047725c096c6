/*
 * Holds a congratulations dialog's close button, image, title, description and finish button, and
 * binds no data to them. The dirty flag only records that a pass is due; executeBindings clears it
 * and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class NpsCongratsBindingImpl extends DialogActionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nps_congrats_btn_close, 1);
        sViewsWithIds.put(R.id.nps_congrats_image, 2);
        sViewsWithIds.put(R.id.nps_congrats_title, 3);
        sViewsWithIds.put(R.id.nps_congrats_description, 4);
        sViewsWithIds.put(R.id.nps_congrats_btn_finish, 5);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public NpsCongratsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NpsCongratsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 watched slots, so onFieldChange never marks anything.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (AppCompatButton) bindings[5],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it stays set until the next pass clears it, so
            // hasPendingBindings is true in between.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object field, int fieldLoc) {
        return false;
    }
}
