/*
 * Abstract binding exposing a title and a description text view, with a public slot for a document
 * information entity that the subclass's setDocumentInformation sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.DocumentInformation;

public abstract class DocumentInformationBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public DocumentInformation documentInformation;

    public DocumentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view, AppCompatTextView localNameText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText holds the view passed as localNameText.
        this.titleText = localNameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setDocumentInformation(DocumentInformation documentInformation);
}
