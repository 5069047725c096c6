/*
 * Abstract base for a container binding that keeps a final reference to one LinearLayout, set once
 * after ViewDataBinding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
