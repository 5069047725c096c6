/*
 * Binds a list dialog layout that has no variables. The constructor maps a RelativeLayout root and
 * four children by id, passes the children to the superclass, tags the root with this binding and
 * marks it dirty. The view fields are fixed from then on; only mDirtyFlags changes, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.dialog.TitlePlusParagraph;
import com.seldetra.seldetra_belrodex.R;

public class ListDialogBinding extends ListDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Slots 1 to 4 of the five-slot array from mapBindings hold these children, and slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_close, 1);
        sViewsWithIds.put(R.id.dialog_text_title, 2);
        sViewsWithIds.put(R.id.recyclerViewItems, 3);
        sViewsWithIds.put(R.id.dialog_btn_accept, 4);
    }

    public ListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (dialog_btn_accept) comes first because the superclass takes the accept button
        // before the close button, the title and the list.
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[4], (ImageButton) bindings[1], (TitlePlusParagraph) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
