/*
 * Abstract base for a nervous-system-diseases screen; its constructor accepts the question, list
 * and text views but forwards only the component, root and local field count, keeping none of the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;

public abstract class FragmentAmiNervousSystemDiseasesBinding extends ViewDataBinding {
    public FragmentAmiNervousSystemDiseasesBinding(Object _bindingComponent, View _root, int _localFieldCount, DichotomousQuestion dichotomousQuestion, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
