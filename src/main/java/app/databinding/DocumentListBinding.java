/*
 * Binding base for a screen with a toolbar, a document list, an empty-state message, a counter and
 * a send button, plus two binding variables: a list adapter and a detail object. The constructor
 * keeps five of its twelve view arguments under new field names. Each variable pairs an abstract
 * setter with a concrete getter over a protected field, so a getter returns whatever subclass code
 * stored, or null if nothing has been stored yet.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.flexdetail.VelleRexDetail;
import app.ui.vellerex.detail.adapter.VelleRexListAdapter;

public abstract class DocumentListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNextInsurance;

    @NonNull
    public final Toolbar velleRexToolbar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    /**
     * Nothing in this class writes this field; getCommentItem depends on the subclass setter to
     * assign it.
     */
    protected VelleRexListAdapter commentItem;

    protected VelleRexDetail documentType;

    public DocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton sendButton,
            ConstraintLayout clHeader,
            ConstraintLayout container,
            ImageView ivLeft,
            ImageView ivTypeIcon,
            Toolbar toolbar, NestedScrollView listContainer,
            RecyclerView list,
            TextView noDocumentsMessage,
            TextView subtitle,
            ImageView viewFooter,
            TextView counter) {
        super(_bindingComponent, _root, _localFieldCount);
        // sendButton is stored as btnNextInsurance and noDocumentsMessage as emptyText; the
        // mapping follows argument position, not names.
        this.btnNextInsurance = sendButton;
        this.velleRexToolbar = toolbar;
        this.list = list;
        this.emptyText = noDocumentsMessage;
        this.countText = counter;
    }

    public abstract void setCommentItem(@Nullable VelleRexListAdapter commentItem);

    public VelleRexListAdapter getCommentItem() {
        return commentItem;
    }

    public abstract void setDocumentType(@Nullable VelleRexDetail documentType);

    public VelleRexDetail getDocumentType() {
        return documentType;
    }
}
