/*
 * Declares an abstract binding for a mandatory-document row that keeps only its title text view;
 * the icon image reaches the constructor but is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RowDocumentMandatoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView titleText;

    public RowDocumentMandatoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
