/*
 * Abstract binding for a consume-history map screen. It keeps a ConsumeHistoryMapViewModel and a
 * ConsumeHistoryDetail stored as mapListener, along with the root layout, a close button, six text
 * views and a MapView. Both variables are set only through abstract setters, so the concrete
 * subclass decides when they reach the views. The getters return whatever was last stored, or null
 * before that.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ConsumeHistoryDetail;
import com.google.android.gms.maps.MapView;
import com.seldetra.seldetra_belrodex.components.LineDividerView;
import com.seldetra.seldetra_belrodex.ui.consumehistory.map.ConsumeHistoryMapViewModel;

public abstract class ConsumeHistoryMapBinding extends ViewDataBinding {

    protected ConsumeHistoryMapViewModel mViewModel;

    public ConsumeHistoryMapViewModel getViewModel() { return mViewModel; }
    protected ConsumeHistoryDetail mMapListener;
    public ConsumeHistoryDetail getMapListener() { return mMapListener; }

    public ConsumeHistoryMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, AppCompatImageButton actionDate, AppCompatTextView view4,
                                       AppCompatTextView view4Extra, View view4Extra2, AppCompatTextView view4Extra3,
                                       AppCompatTextView timeText, AppCompatTextView dateText, AppCompatImageView titleText,
                                       MapView mapView, LineDividerView mapView2, AppCompatTextView lotsText,
                                       AppCompatTextView titleTextExtra, AppCompatTextView statusText, AppCompatImageView statusChipTreatmentStatus) {
        // Fields are filled from specific arguments, not from matching names. closeButton takes
        // actionDate and titleText takes view4. infoTextOne and infoTextTwo take timeText and
        // dateText. infoTextThree and infoTextFour take titleTextExtra and statusText.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = actionDate;
        this.titleText = view4;
        this.subtitleText = view4Extra;
        this.infoTextOne = timeText;
        this.infoTextTwo = dateText;
        this.mapView = mapView;
        this.infoTextThree = titleTextExtra;
        this.infoTextFour = statusText;
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView infoTextOne;
    public final AppCompatTextView infoTextTwo;
    /**
     * A Google Maps MapView renders only if its host forwards the lifecycle calls such as onCreate
     * and onResume; this binding just exposes the view.
     */
    public final MapView mapView;
    public final AppCompatTextView infoTextThree;
    public final AppCompatTextView infoTextFour;

    public abstract void setViewModel(ConsumeHistoryMapViewModel viewModel);

    public abstract void setMapListener(ConsumeHistoryDetail mapListener);
}
