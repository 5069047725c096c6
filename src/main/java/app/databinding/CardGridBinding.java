/*
 * Wraps the root of a card grid layout for data binding without keeping any of its views. The
 * constructor takes twenty-one view arguments but stores none of them, and the class declares no
 * fields or bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {

    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView CardView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatImageView imageView3
        , androidx.appcompat.widget.AppCompatImageView imageView4
        , androidx.appcompat.widget.AppCompatImageView imageView5
        , android.widget.TextView nroDocument
        , android.widget.TextView nroEmail
        , android.widget.TextView nroPhone
        , android.widget.TextView nroRuc
        , android.widget.TextView ruc
        , android.widget.TextView txtDirection
        , android.widget.TextView txtDocument
        , android.widget.TextView txtEmail
        , android.widget.TextView txtPhone
        , android.widget.TextView txtRuc
        , android.widget.TextView txtWhatsap
        , android.widget.TextView txtWhatsap2
        , android.widget.TextView txtdirection
        , android.view.View view
        , android.view.View view2
    ) {
        // Only the binding component, root and local field count reach ViewDataBinding. Code that
        // needs one of the grid's views must look it up from the root view itself.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
