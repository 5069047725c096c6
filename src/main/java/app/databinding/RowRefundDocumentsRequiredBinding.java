package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.DocumentInformation;

/**
 * A row of the required-documents list (row_refund_documents_required): the document's name, its
 * instructions and the bullet before them. The implementation binds documentInformation.
 */
public abstract class RowRefundDocumentsRequiredBinding extends ViewDataBinding {
    public final View dot;

    public final AppCompatTextView instructionsView;

    public final AppCompatTextView informationView;

    public DocumentInformation documentInformation;

    protected RowRefundDocumentsRequiredBinding(Object bindingComponent, View root, int localFieldCount,
            View dot, AppCompatTextView instructionsView, AppCompatTextView informationView) {
        super(bindingComponent, root, localFieldCount);
        this.dot = dot;
        this.instructionsView = instructionsView;
        this.informationView = informationView;
    }

    public abstract void setDocumentInformation(DocumentInformation documentInformation);
}
