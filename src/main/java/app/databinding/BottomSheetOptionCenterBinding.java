/*
 * Holds the back button, item list and empty-state text of a bottom-sheet layout for data binding;
 * the constructor stores them as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetOptionCenterBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    public final AppCompatTextView emptyText;

    public final RecyclerView itemsList;

    public BottomSheetOptionCenterBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, View view2, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The superclass call must come first and receives the binding component, root view and
        // local field count before any view field is set.
        super(obj, view, i);
        this.backButton = appCompatImageButton;
        this.itemsList = recyclerView;
        this.emptyText = appCompatTextView;
    }
}
