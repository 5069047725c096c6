/*
 * Abstract binding for a search screen with a text input, a scrolling list and a submit button. It
 * keeps seven of the twelve views it receives and declares setters for a damage-type adapter and a
 * zone view object that concrete subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.inspection.damage.DamageTypeAdapter;
import app.ui.viewobject.ZoneViewObject;

public abstract class SearchBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ConstraintLayout container;
    public final TextInputEditText searchInput;
    public final NestedScrollView scroll;
    public final TextView title;
    public final AppCompatButton submitButton;
    public final RecyclerView list;

    /**
     * Holds whatever the subclass setter stores; nothing in this class assigns it.
     */
    public DamageTypeAdapter viewModel;
    public ZoneViewObject state;

    /**
     * The search layout, search container and the three header views are accepted but not kept.
     * Changing the parameter order would break subclasses that pass views by position.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
          ConstraintLayout container, TextInputEditText searchInput,
          TextInputLayout searchLayout, ConstraintLayout searchContainer,
          NestedScrollView scroll, TextView title, AppCompatButton submitButton, View headerDivider,
          TextView headerInfo, TextView headerTitle, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.searchInput = searchInput;
        this.scroll = scroll;
        this.title = title;
        this.submitButton = submitButton;
        this.list = list;
    }

    public abstract void setViewModel(DamageTypeAdapter viewModel);

    public abstract void setState(ZoneViewObject state);

}
