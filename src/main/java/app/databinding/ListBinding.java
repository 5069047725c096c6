/*
 * Exposes a back button, a RecyclerView and a text view, and carries one BottomSheetOptionAdapter
 * that is set through an abstract setter and read back by getHistoryItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.documents.BottomSheetOptionAdapter;

public abstract class ListBinding extends ViewDataBinding {

    public ListBinding(Object bindingComponent, View root, int localFieldCount,
            View breakdownHeaderTitle, AppCompatImageButton backButton,
            RecyclerView optionList, AppCompatTextView ctaText) {
        // breakdownHeaderTitle is not kept. optionList is published as recyclerList and ctaText as
        // emptyText.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerList = optionList;
        this.emptyText = ctaText;
    }

    public final AppCompatImageButton backButton;

    public final RecyclerView recyclerList;

    public final AppCompatTextView emptyText;

    /**
     * Null until assigned, and getHistoryItem returns it unchanged.
     */
    protected BottomSheetOptionAdapter historyItem;

    public abstract void setHistoryItem(BottomSheetOptionAdapter historyItem);

    public BottomSheetOptionAdapter getHistoryItem() {
        return historyItem;
    }
}
