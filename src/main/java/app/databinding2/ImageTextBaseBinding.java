/*
 * Abstract base for an image-and-text binding; the constructor forwards the component, root and
 * field count to ViewDataBinding and exposes no view fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
    }

}
