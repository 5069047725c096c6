/*
 * Binds a consumption history map screen to a history detail and a view model. The detail fills
 * six texts: a date line, a description, and the time and description of both a start route and an
 * end route. Two integer observables from the view model set the visibility of the content layout
 * and of a loading shimmer. Setters and observable callbacks OR bits into dirtyFlags and request a
 * rebind, and executeBindings() takes and clears those bits under the lock before updating only
 * the views they reach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.consumehistory.map.ConsumeHistoryMapViewModel;

import app.model.ConsumeHistoryDetail;
import app.model.ConsumedAddress;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.text.StringsKt;

public class ConsumeHistoryMapBindingImpl extends ConsumeHistoryMapBinding  {

    /**
     * Maps views that have ids but no bound value to their slots; slots 0 to 8 are the bound or
     * kept views, which mapBindings finds by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; only its tag is cleared.
     */
    public final CoordinatorLayout rootLayout5;
    /**
     * Slot 1, shown or hidden by the content visibility value.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Slot 8, shown or hidden by the loading visibility value.
     */
    public final ShimmerFrameLayout loadingShimmer;
    /**
     * Every bit stays set until the constructor's invalidateAll() replaces them with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices 9 to 17 hold views with ids but no bound expressions. Nothing is included, so
        // mapBindings() receives null for includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consumeHistoryMap, 9);
        sViewsWithIds.put(R.id.consumeHistoryBack, 10);
        sViewsWithIds.put(R.id.consumeContainer, 11);
        sViewsWithIds.put(R.id.consumeHistoryFirstLine, 12);
        sViewsWithIds.put(R.id.ic_route, 13);
        sViewsWithIds.put(R.id.consumeHistoryDivider, 14);
        sViewsWithIds.put(R.id.consumeHistoryStartRoute, 15);
        sViewsWithIds.put(R.id.consumeHistoryEndRoute, 16);
        sViewsWithIds.put(R.id.consumeHistoryRouteDivider, 17);
    }

    public ConsumeHistoryMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one for each index 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ConsumeHistoryMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids that onFieldChange() handles.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.google.android.gms.maps.MapView) bindings[9]
                , (com.seldetra.seldetra_belrodex.components.LineDividerView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                );
        // Clears the tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoTextOne.setTag(null);
        this.infoTextTwo.setTag(null);
        this.infoTextThree.setTag(null);
        this.infoTextFour.setTag(null);
        this.rootLayout5 = (CoordinatorLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingShimmer = (ShimmerFrameLayout) bindings[8];
        this.loadingShimmer.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 54 goes to setMapListener, which takes the history detail; 280 goes to setViewModel;
        // any other id returns false.
        if (54 == variableId) {
            setMapListener((ConsumeHistoryDetail) variable);
        }
        else if (280 == variableId) {
            setViewModel((ConsumeHistoryMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapListener(ConsumeHistoryDetail MapListener) {
        this.mMapListener = MapListener;
        synchronized(this) {
            // Bit 0x4 reaches only the six texts (mask 0x14).
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ConsumeHistoryMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both visibility masks (0x19 and 0x1a) but not in the text mask, so a
            // new view model re-reads and re-registers both observables and leaves the texts
            // alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change made during this pass sets
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsumeHistoryDetail historyItem = this.mMapListener;
        ConsumeHistoryMapViewModel viewModel = this.mViewModel;
        // Visibility defaults to 0 when no observable is present; 0 is View.VISIBLE, so both
        // layouts show when there is no view model.
        int viewModelContentVisibilityGetValue = 0;
        int viewModelLoadingVisibilityGetValue = 0;
        String detailAPIDescription = null;
        String detailAPIDate = null;
        String detailAPIEndRouteDescription = null;
        String detailAPIEndRouteTime = null;
        String detailAPIStartRouteDescription = null;
        String detailAPIStartRouteTime = null;
        ConsumedAddress detailAPIStartRoute = null;
        ConsumedAddress detailAPIEndRoute = null;

        // Mask 0x14 is the detail bit 0x4 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            if (historyItem != null) {
                detailAPIStartRoute = historyItem.getStartRoute();
                // Formats the date in the device locale as weekday, two-digit day, short month and
                // four-digit year.
                String textFormat = new SimpleDateFormat(
                        "EEEE dd MMM, yyyy", Locale.getDefault()).format(historyItem.getDate());
                // Throws if format returned null; the exception message names the value "date".
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textFormat, "date");
                // Removes every period as a literal, case-sensitive match, so a short month name
                // that some locales write with a trailing period loses it.
                detailAPIDate = StringsKt.replace(textFormat, ".", "", false);
                detailAPIEndRoute = historyItem.getEndRoute();
                detailAPIDescription = historyItem.getDescription();
            }
            // A missing start or end route leaves its two texts null, which clears them.
            if (detailAPIStartRoute != null) {
                detailAPIStartRouteTime = detailAPIStartRoute.getTime();
                detailAPIStartRouteDescription = detailAPIStartRoute.getDescription();
            }
            if (detailAPIEndRoute != null) {
                detailAPIEndRouteDescription = detailAPIEndRoute.getDescription();
                detailAPIEndRouteTime = detailAPIEndRoute.getTime();
            }
        }

        // 0x1b is 0x10 | 0x8 | 0x3: a full rebind, a new view model or either visibility bit.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Casts the value held by getContentVisibility() to ObservableInt. Registering it
                // in slot 0 replaces the earlier observable, or unregisters when null, so
                // onFieldChange() case 0 tracks the current object.
                ObservableInt viewModelContentVisibility = (viewModel != null) ? (ObservableInt) viewModel.getContentVisibility().getValue() : null;
                this.updateRegistration(0, viewModelContentVisibility);
                viewModelContentVisibilityGetValue = viewModelContentVisibility != null ? viewModelContentVisibility.get() : 0;
            }
            // Example: a loading change sets only bit 0x2, so 0x1a matches and 0x19 does not; the
            // shimmer updates and the content layout keeps its visibility.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt viewModelLoadingVisibility = (viewModel != null) ? (ObservableInt) viewModel.getLoadingVisibility().getValue() : null;
                this.updateRegistration(1, viewModelLoadingVisibility);
                viewModelLoadingVisibilityGetValue = viewModelLoadingVisibility != null ? viewModelLoadingVisibility.get() : 0;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // titleText gets the date and subtitleText the description; infoTextOne and
            // infoTextTwo show the end route, and infoTextThree and infoTextFour the start route.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailAPIDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailAPIDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextOne, detailAPIEndRouteDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextTwo, detailAPIEndRouteTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextThree, detailAPIStartRouteDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTextFour, detailAPIStartRouteTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int goes straight to setVisibility, so it must be one of View's visibility
            // constants.
            this.contentLayout.setVisibility(viewModelContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingShimmer.setVisibility(viewModelLoadingVisibilityGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the data.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10, dropping other bits. Nothing is missed because every mask in executeBindings() includes
        // 0x10.
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    private boolean onContentVisibilityChangedI0_P(androidx.databinding.ObservableInt fP, int fIPPossibleAction) {
        // Only fieldId 0, a change to the whole value, sets bit 1 and returns true; any other id
        // is ignored.
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    private boolean onLoadingVisibilityChangedI1_P(androidx.databinding.ObservableInt fP, int fIPPossibleAction) {
        // Same rule as above: only fieldId 0 sets bit 2, which reaches the shimmer alone.
        if (fIPPossibleAction != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object fP, int fIPPossibleAction
    ) {
        // localFieldId is the slot from updateRegistration(); an unknown slot falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onContentVisibilityChangedI0_P((androidx.databinding.ObservableInt) fP, fIPPossibleAction);
            case 1 :
                return onLoadingVisibilityChangedI1_P((androidx.databinding.ObservableInt) fP, fIPPossibleAction);
        }
        return false;
    }
}
