/*
 * Base binding for a search bar holding the text input, a clear icon and a text view. It also has
 * a public searchModel of type SearchPropertyCarAdapter, whose setter is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.vellerex.search.adapter.SearchPropertyCarAdapter;

public abstract class SearchBarBinding extends ViewDataBinding {
    public SearchPropertyCarAdapter searchModel;
    public final ImageView imgClearSearch;
    public final TextView txtCancelSearch;
    public final AppCompatEditText editSearchProperty;

    /**
     * rootLayout is not stored. The other three views are kept as editSearchProperty,
     * imgClearSearch and txtCancelSearch.
     */
    public SearchBarBinding(Object component, View view, int index, ConstraintLayout rootLayout, AppCompatEditText searchInput, ImageView clearIcon, TextView hintText) {
        super(component, view, index);
        this.editSearchProperty = searchInput;
        this.imgClearSearch = clearIcon;
        this.txtCancelSearch = hintText;
    }

    public abstract void setSearchModel(SearchPropertyCarAdapter searchPropertyCarAdapter);
}
