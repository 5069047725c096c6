/*
 * Abstract binding for a document section row that keeps its title TextView and holds the bound
 * DocumentSection along with a DocumentInfoAdapter for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.DocumentSection;
import app.refund.documents.summary.DocumentInfoAdapter;

public abstract class ProgressBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final TextView documentTitle;

    public DocumentSection documentSection;

    public DocumentInfoAdapter documentInfoAdapter;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView documentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentTitle = documentTitle;
    }

}
