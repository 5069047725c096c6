/*
 * Abstract base for a list dialog binding that keeps final references to the accept progress
 * button, the close button, the title-and-paragraph header and the item RecyclerView. All four are
 * set once in the constructor, after ViewDataBinding is initialised. Subclasses map these views
 * from the inflated layout and pass them in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListDialogBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final com.seldetra.components.button.ProgressButton acceptButton;
    public final android.widget.ImageButton closeButton;
    public final com.seldetra.components.dialog.TitlePlusParagraph titleParagraph;
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public ListDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
            , com.seldetra.components.button.ProgressButton acceptButton, android.widget.ImageButton closeButton, com.seldetra.components.dialog.TitlePlusParagraph titleParagraph
            , androidx.recyclerview.widget.RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.closeButton = closeButton;
        this.titleParagraph = titleParagraph;
        this.itemList = itemList;
    }

}
