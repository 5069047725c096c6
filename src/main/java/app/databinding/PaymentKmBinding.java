/*
 * Binds a screen that shows an ArcProgress dial, coverage and vehicle cards, registration text,
 * and upload, redirection and download status texts. The constructor keeps fourteen of the
 * thirty-six views it receives. The binding carries four values: a PlanDetails, a
 * TripHistoryAdapter, and two view models, PaymentKmViewModel and ConsumedHistoryViewModel. Each
 * value sits in a protected field with a public getter and an abstract setter. What reaches the
 * views depends on the subclass setters. The getters return the stored fields, which are null by
 * default.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel;
import com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmViewModel;

import app.model.PlanDetails;
import app.ui.trips.history.TripHistoryAdapter;

public abstract class PaymentKmBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public PaymentKmBinding(Object bindingComponent, View root, int localFieldCount,
            ArcProgress arcProgress, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
            AppCompatTextView arcLabel, AppCompatTextView percentageText, CardView coverageCard,
            AppCompatTextView progressLabelTextView, AppCompatImageView cancelProgressImage,
            AppCompatImageView infoProgressImage, AppCompatTextView cancelTextView,
            AppCompatTextView cancelSubtitleTextView, AppCompatTextView fullExplainText,
            View divider, View priceDivider, View marginFromIncapacitySection,
            TextView headerRegistrationText, AppCompatImageView registrationIcon,
            TextView registrationLabelText, TextView registrationDateText,
            ConstraintLayout registrationSection, AppCompatTextView separatorText,
            AppCompatTextView separatorText1, AppCompatTextView vehicleCardTextView,
            CardView vehicleCardCardView, ConstraintLayout dataSection,
            AppCompatTextView plateTextView, AppCompatImageView vehicleIcon,
            AppCompatTextView registrationInfoText, CardView vehicleInfoCardView,
            AppCompatImageView vehicleImage, AppCompatImageView vehicleCardIcon,
            AppCompatTextView vehicleCardStatusTextView, AppCompatTextView vehicleCardStatusText,
            AppCompatTextView uploadStatusTextView, AppCompatTextView redirectionStatusTextView,
            AppCompatTextView downloadStatusTextView) {
        // Views with no field here include arcLabel, percentageText, the cancel and info progress
        // images, the three divider-style views, the registration icon, label, date and section,
        // both separator texts, dataSection, registrationInfoText, vehicleImage, vehicleCardIcon
        // and both vehicleCardStatus views.
        super(bindingComponent, root, localFieldCount);
        this.arcProgress = arcProgress;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.coverageCard = coverageCard;
        this.cancelSubtitleTextView = cancelSubtitleTextView;
        this.headerRegistrationText = headerRegistrationText;
        this.vehicleCardTextView = vehicleCardTextView;
        this.vehicleCardCardView = vehicleCardCardView;
        this.plateTextView = plateTextView;
        this.vehicleIcon = vehicleIcon;
        this.vehicleInfoCardView = vehicleInfoCardView;
        this.uploadStatusTextView = uploadStatusTextView;
        this.redirectionStatusTextView = redirectionStatusTextView;
        this.downloadStatusTextView = downloadStatusTextView;
    }

    public final ArcProgress arcProgress;

    public final AppCompatTextView titleTextView;

    public final AppCompatTextView subtitleTextView;

    public final CardView coverageCard;

    public final AppCompatTextView cancelSubtitleTextView;

    public final TextView headerRegistrationText;

    public final AppCompatTextView vehicleCardTextView;

    public final CardView vehicleCardCardView;

    public final AppCompatTextView plateTextView;

    public final AppCompatImageView vehicleIcon;

    public final CardView vehicleInfoCardView;

    public final AppCompatTextView uploadStatusTextView;

    public final AppCompatTextView redirectionStatusTextView;

    public final AppCompatTextView downloadStatusTextView;

    /**
     * productInfo, kmCoverage, kmViewModel and consumedHistoryViewModel are independent fields.
     * Assigning one does not touch the others in this class, and each getter returns null until
     * its own field is set.
     */
    protected PlanDetails productInfo;
    public PlanDetails getProductInfo() { return productInfo; }

    /**
     * kmCoverage is typed TripHistoryAdapter, so getKmCoverage yields that adapter instance.
     */
    protected TripHistoryAdapter kmCoverage;

    public TripHistoryAdapter getKmCoverage() { return kmCoverage; }

    protected PaymentKmViewModel kmViewModel;

    public PaymentKmViewModel getKmViewModel() { return kmViewModel; }

    public abstract void setProductInfo(PlanDetails productInfo);

    public abstract void setKmCoverage(TripHistoryAdapter kmCoverage);

    /**
     * Both view models are held side by side. Which of them drives the views is decided by how the
     * subclass implements the two abstract setters; this class only keeps the references.
     */
    protected ConsumedHistoryViewModel consumedHistoryViewModel;

    public ConsumedHistoryViewModel getConsumedHistoryViewModel() { return consumedHistoryViewModel; }

    public abstract void setConsumedHistoryViewModel(ConsumedHistoryViewModel consumedHistoryViewModel);

    public abstract void setKmViewModel(PaymentKmViewModel kmViewModel);
}
