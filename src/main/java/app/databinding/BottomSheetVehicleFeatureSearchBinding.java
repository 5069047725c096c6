/*
 * Keeps seven views of a searchable options sheet as final fields, each copied once from the
 * matching constructor argument so a subclass can pass in the views it has located.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The options sheet with a search field (bottom_sheet_vehicle_feature_search): close button,
 * divider, options group, title, and the search card with its text and clear icon.
 */
public abstract class BottomSheetVehicleFeatureSearchBinding extends ViewDataBinding {
    public final ImageButton bottomSheetBtnClose;

    /**
     * Typed as plain View, so whatever view the layout uses as the divider fits without a cast.
     */
    public final View bottomSheetDivider;

    public final RadioGroup bottomSheetGroupInsures;

    public final TextView bottomSheetTextTitle;

    public final CardView cvSearch;

    public final EditText etSearch;

    public final AppCompatImageView ivClearSearch;

    /**
     * Arguments are matched by position. The View slot accepts any view, and the TextView slot
     * also accepts an EditText, so a swap there still compiles.
     */
    protected BottomSheetVehicleFeatureSearchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton bottomSheetBtnClose, View bottomSheetDivider, RadioGroup bottomSheetGroupInsures,
            TextView bottomSheetTextTitle, CardView cvSearch, EditText etSearch, AppCompatImageView ivClearSearch) {
        // localFieldCount goes to the parent unchanged.
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetBtnClose = bottomSheetBtnClose;
        this.bottomSheetDivider = bottomSheetDivider;
        this.bottomSheetGroupInsures = bottomSheetGroupInsures;
        this.bottomSheetTextTitle = bottomSheetTextTitle;
        this.cvSearch = cvSearch;
        this.etSearch = etSearch;
        this.ivClearSearch = ivClearSearch;
    }
}
