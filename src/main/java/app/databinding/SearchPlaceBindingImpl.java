/*
 * Binds a SearchPlaceViewModel and a PlaceAdapter to the place search layout. Three observable
 * fields of the model (icon flag, search type and hint) are registered in slots 0 to 2, and
 * onFieldChange turns their changes into bits. The setters and invalidateAll set the other bits
 * and schedule a rebind. executeBindings re-reads and re-registers only the fields whose masks
 * match, writes the texts and sets the adapter on placesDetail. A change to the adapter alone
 * never reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.searchplace.PlaceAdapter;

/**
 * Binds the place search layout: the search type and hint go to searchText and the adapter goes to
 * placesList. Bits: 0x1 hasIconSearchLocation, 0x2 search, 0x4 hint, 0x8 view model, 0x10
 * searchDetail, 0x20 full rebind.
 */
public class SearchPlaceBindingImpl extends SearchPlaceBinding {

    /**
     * Slots 3 to 5 (two guidelines and the search field) have id entries; slots 0 to 2 are the
     * root, errorText and placesDetail.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.searchGuidelineStart, 3);
        sViewsWithIds.put(R.id.searchGuidelineEnd, 4);
        sViewsWithIds.put(R.id.editSearchPlace, 5);
    }

   /**
    * Starts at -1, but invalidateAll in the constructor replaces it with 0x20.
    */
   public long dirtyFlags = -1;

    public SearchPlaceBindingImpl(androidx.databinding.DataBindingComponent dataBingComponent2, View view) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(dataBingComponent2, view, ViewDataBinding.mapBindings(dataBingComponent2, view, 6, null, sViewsWithIds));
    }

    private SearchPlaceBindingImpl(androidx.databinding.DataBindingComponent dataBingComponent2, View view, Object[] bindings) {
        // 3 is the number of observable slots, matching the registrations 0 to 2 and the cases of
        // onFieldChange.
        super(dataBingComponent2, view, 3,
                (UIEditSearchLayout) bindings[5],
                (AppCompatTextView) bindings[1],
                (RecyclerView) bindings[2],
                (Guideline) bindings[4],
                (Guideline) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorText.setTag(null);
        this.placesDetail.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // 240 is the view model and 239 the adapter; any other id returns false.
        if (240 == variableId) {
            setSearchPlaceViewModel((SearchPlaceViewModel) variable);
        }
        else if (239 == variableId) {
            setSearchDetail((PlaceAdapter) variable);
        }
        else {
            return false;
        }

        return true;
    }


    @Override
    public void setSearchDetail(@Nullable PlaceAdapter searchDetail) {
        // The field is written before the bit is set, so the scheduled pass reads the new adapter.
        this.searchDetail = searchDetail;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setSearchPlaceViewModel(@Nullable SearchPlaceViewModel searchPlaceViewModel) {
         // Bit 0x8 is in masks 0x2b and 0x2c, so a new model re-reads and re-registers all three
         // fields.
         this.searchPlaceViewModel = searchPlaceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsValue;
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            // Copying and clearing under the lock keeps a bit set during this pass pending for the
            // next one.
            this.dirtyFlags = 0;
        }

        SearchPlaceViewModel searchPlaceViewModelValue = searchPlaceViewModel;
        PlaceAdapter searchDetailValue = searchDetail;
        String hintValue = null;
        String searchTextValue = null;

        // 0x2f leaves out the adapter bit 0x10, so setting only the adapter skips every read from
        // the view model.
        if ((dirtyFlagsValue & 0x2fL) != 0L) {
            // The icon and the search type share mask 0x2b, so a change to either re-registers both
            // and re-pushes the search type.
            if ((dirtyFlagsValue & 0x2bL) != 0L) {
                // With no view model the fields are null; registering null in a slot drops the
                // listener that slot held before, and the values read stay null.
                ObservableField<Boolean> hasIconSearchLocation =
                        (searchPlaceViewModelValue != null ? searchPlaceViewModelValue.getHasIconSearchLocation() : null);
                ObservableField<String> search =
                                        (searchPlaceViewModelValue != null ? searchPlaceViewModelValue.getSearchTypeDrawable() : null);

                // These slot numbers must match the cases in onFieldChange: slot 0 sets 0x1 and
                // slot 1 sets 0x2.
                updateRegistration(0, hasIconSearchLocation);
                updateRegistration(1, search);

                Boolean hasIconSearchLocationJavaLangObjectNull = (hasIconSearchLocation != null ? hasIconSearchLocation.get() : null);
                searchTextValue = (search != null ? search.get() : null);
                ViewDataBinding.safeUnbox(hasIconSearchLocationJavaLangObjectNull);

            }
            // 0x2c is the hint bit 0x4, the model bit 0x8 and the full bit 0x20. For example, when
            // only the hint changes, the flags are 0x4: this block runs, the 0x2b block does not,
            // and errorText gets the hint while the search type write is skipped.
            if ((dirtyFlagsValue & 0x2cL) != 0L) {

                ObservableField<String> hint =
                                        (searchPlaceViewModelValue != null ? searchPlaceViewModelValue.getSearchTypeObserver() : null);
                updateRegistration(2, hint);
                hintValue = (hint != null ? hint.get() : null);
            }
        }

        // 0x30 is the adapter bit 0x10 plus the full bit 0x20.
        long searchDetailValueJavaLangObjectNull = dirtyFlagsValue & 0x30L;

        // Both writes target searchText. On a full pass the hint is written first and the search
        // type second.
        if ((dirtyFlagsValue & 0x2cL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(errorText, hintValue);
        }
        if ((dirtyFlagsValue & 0x2bL) != 0L) {
            ViewExtensionsKt.bindValue(errorText, searchTextValue);
        }
        if (searchDetailValueJavaLangObjectNull != 0L) {

            // A null adapter is passed to setAdapter as it is.
            placesDetail.setAdapter(searchDetailValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in 0x2b, 0x2c and 0x30, so the next pass redoes
            // every read and write.
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean value;
        // A true result tells the framework to schedule a rebind; the bit chosen here decides
        // which reads and writes that pass performs.
        switch (localFieldId) {
            case 0:
                // searchPlaceViewModel.hasIconSearchLocation
                ObservableField<Boolean> hasIconSearchLocation = (ObservableField<Boolean>) object;
                int value1 = 0x1;
                // Only a change reported with BR._all sets the bit; a change with any other field
                // id returns false and leaves the flags as they are.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= value1;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            case 1:
                // searchPlaceViewModel.search
                ObservableField<String> search = (ObservableField<String>) object;
                int value2 = 0x2;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= value2;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            case 2:
                // searchPlaceViewModel.hint
                ObservableField<String> hint = (ObservableField<String>) object;
                int value3= 0x4;
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= value3;
                    }
                    value = true;
                    break;
                }
                value = false;
                break;
            default:
                // Slots other than 0 to 2 were never registered, so they return false.
                return false;
        }
        return value;
    }

}
