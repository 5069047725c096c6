/*
 * Binds a layout to three inputs: a PlanDetails snapshot, a TripHistoryAdapter and a
 * PaymentKmViewModel, whose two ObservableInt values drive visibility. Setters set a bit in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * formats amounts from PlanDetails into text, and applies the adapter and the visibilities only
 * where their bits are set. The two observables are registered under local slots 0 and 1, and
 * onFieldChange maps their change events back to bits 0x1 and 0x2. invalidateAll sets 0x40, which
 * every mask includes, so the first pass writes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel;
import com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmViewModel;
import app.model.PlanDetails;
import app.ui.trips.history.TripHistoryAdapter;

public class PaymentKmBindingImpl extends PaymentKmBinding {

    /**
     * Slots 11 to 38 of the mapped array hold views with no binding expression; slots 0 to 10 are
     * the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Views from slots 0, 10 and 7 are held by this class. executeBindings sets the adapter and
     * visibility of mboundView10 and the visibility of mboundView7.
     */
    public final NestedScrollView mboundView0;

    public final RecyclerView mboundView10;

    public final ShimmerFrameLayout mboundView7;

    /**
     * Bit layout: 0x1 is the no-data visibility observable, 0x2 the loading observable, 0x4
     * productInfo, 0x10 kmCoverage, 0x20 kmViewModel and 0x40 a full invalidate. Every read and
     * write of the field happens under synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentKmHeader, 11);
        sViewsWithIds.put(R.id.paymentKmTextTitle, 12);
        sViewsWithIds.put(R.id.paymentKmDetailTitle, 13);
        sViewsWithIds.put(R.id.paymentKmArcProgress, 14);
        sViewsWithIds.put(R.id.paymentKmConsumed, 15);
        sViewsWithIds.put(R.id.paymentKmWatchHistory, 16);
        sViewsWithIds.put(R.id.paymentKmDividerValues, 17);
        sViewsWithIds.put(R.id.paymentKmBalanceTitle, 18);
        sViewsWithIds.put(R.id.paymentKmBalanceMaxTitle, 19);
        sViewsWithIds.put(R.id.paymentKmDividerConsumed, 20);
        sViewsWithIds.put(R.id.paymentKmPlateTitle, 21);
        sViewsWithIds.put(R.id.paymentKmPlanPolicy, 22);
        sViewsWithIds.put(R.id.paymentKmLastTrips, 23);
        sViewsWithIds.put(R.id.paymentKmKnowDetailTitle, 24);
        sViewsWithIds.put(R.id.paymentKmKnowDetail, 25);
        sViewsWithIds.put(R.id.paymentKmPolicyCard, 26);
        sViewsWithIds.put(R.id.paymentKmPolicyIcon, 27);
        sViewsWithIds.put(R.id.paymentKmPolicyIconArrow, 28);
        sViewsWithIds.put(R.id.paymentKmPolicyName, 29);
        sViewsWithIds.put(R.id.paymentKmLastLocationCard, 30);
        sViewsWithIds.put(R.id.paymentKmConsumedHistoryIcon, 31);
        sViewsWithIds.put(R.id.paymentKmConsumedHistoryIconArrow, 32);
        sViewsWithIds.put(R.id.paymentKmConsumedHistoryName, 33);
        sViewsWithIds.put(R.id.paymentKmDividerDetail, 34);
        sViewsWithIds.put(R.id.paymentKmGetKilometersIcon, 35);
        sViewsWithIds.put(R.id.paymentKmGetKilometersInformationTitle, 36);
        sViewsWithIds.put(R.id.paymentKmGetKilometersInformation, 37);
        sViewsWithIds.put(R.id.paymentKmGetKilometers, 38);
    }

    /**
     * mapBindings fills a 39-slot array (indices 0 to 38) in one walk of the view tree.
     */
    public PaymentKmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private PaymentKmBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        // The 2 is the count of local observable slots, matching ids 0 and 1 in onFieldChange. The
        // rest are mapped views, in the superclass's constructor order.
        super(bindingComponent, root, 2
                , (ArcProgress) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[18]
                , (CardView) bindings[1]
                , (AppCompatTextView) bindings[15]
                , (AppCompatImageView) bindings[31]
                , (AppCompatImageView) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[20]
                , (View) bindings[34]
                , (View) bindings[17]
                , (TextView) bindings[38]
                , (AppCompatImageView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[36]
                , (ConstraintLayout) bindings[11]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[6]
                , (CardView) bindings[30]
                , (ConstraintLayout) bindings[23]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (CardView) bindings[26]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[28]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[8]
        );
        // invalidateAll at the end of the constructor replaces this value with 0x40.
        this.dirtyFlags = 0xffffffffffffffffL;

        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);

        this.mboundView7 = (ShimmerFrameLayout) bindings[7];
        this.mboundView7.setTag(null);

        // The tags on the bound views were used only for mapping and are cleared here.
        this.cancelSubtitleTextView.setTag(null);
        this.plateTextView.setTag(null);
        this.coverageCard.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.vehicleCardTextView.setTag(null);
        this.downloadStatusTextView.setTag(null);
        this.uploadStatusTextView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the root view can be resolved
        // back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setConsumedHistoryViewModel(ConsumedHistoryViewModel consumedHistoryViewModel) {
    }

    /**
     * Routes id 56 to setProductInfo, 57 to setConsumedHistoryViewModel, 6 to setKmCoverage and
     * 280 to setKmViewModel. Any other id returns false; a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setProductInfo((PlanDetails) variable);
        }
        else if (57 == variableId) {
            setConsumedHistoryViewModel((ConsumedHistoryViewModel) variable);
        }
        else if (6 == variableId) {
            setKmCoverage((TripHistoryAdapter) variable);
        }
        else if (280 == variableId) {
            setKmViewModel((PaymentKmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is tested only by mask 0x50, so only the RecyclerView adapter is applied again.
     */
    @Override
    public void setKmCoverage(TripHistoryAdapter KmCoverage) {
        this.kmCoverage = KmCoverage;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Bit 0x4 is in mask 0x44, so a new PlanDetails reformats all five text views.
     */
    @Override
    public void setProductInfo(PlanDetails ProductInfo) {
        this.productInfo = ProductInfo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Bit 0x20 is in masks 0x61, 0x62 and 0x63, so a new view model re-registers both observables
     * and reapplies both visibilities. The texts are left as they are.
     */
    @Override
    public void setKmViewModel(PaymentKmViewModel KmViewModel) {
        this.kmViewModel = KmViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(280);
        requestRebind();
    }

    /**
     * Copies and zeroes the flags under the lock, then reads each of the three fields once, so the
     * rest of the pass uses those local copies even if a setter runs meanwhile.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlanDetails productInfo = this.productInfo;
        TripHistoryAdapter kmCoverage = this.kmCoverage;
        PaymentKmViewModel kmViewModel = this.kmViewModel;
        String balanceValueText = null;
        String balanceExpiredText = null;
        String balanceTotalText = null;
        String planLabel = null;
        String consumedPercentageText = null;
        // 0x44 is the productInfo bit 0x4 plus the invalidate bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {
            String percentageText = null;
            // With a null productInfo, the three amount texts and planLabel stay null, and the
            // consumed-percentage string is formatted with a null argument.
            if (productInfo != null) {
                // Whole amounts are shown without decimals
                double balance = productInfo.getTax();
                // For example, 12.0 passes the % 1 test and gives "12 " followed by getUnity(),
                // while 12.5 goes through getPriceFormat() instead. The result fills
                // titleTextView.
                balanceValueText = new StringBuilder().append(balance % 1 == 0.0 ? (Object) Integer.valueOf((int) balance) : (Object) productInfo.getPriceFormat().format(balance)).append(' ').append(productInfo.getUnity()).toString();

                double expiredBalance = productInfo.getDiscount();
                // getDiscount() follows the same whole-or-formatted rule, and the result fills
                // cancelSubtitleTextView.
                balanceExpiredText = new StringBuilder().append(expiredBalance % 1 == 0.0 ? (Object) Integer.valueOf((int) expiredBalance) : (Object) productInfo.getPriceFormat().format(expiredBalance)).append(' ').append(productInfo.getUnity()).toString();

                // The int cast truncates toward zero, so a total of 42.9 becomes "42%". No price
                // format is used here.
                percentageText = new StringBuilder().append((int) productInfo.getTotal()).append('%').toString();

                double totalBalance = productInfo.getPremium();
                // getPremium() uses the same rule, and the result becomes the text of
                // plateTextView.
                balanceTotalText = new StringBuilder().append(totalBalance % 1 == 0.0 ? (Object) Integer.valueOf((int) totalBalance) : (Object) productInfo.getPriceFormat().format(totalBalance)).append(' ').append(productInfo.getUnity()).toString();

                planLabel = productInfo.getPlanLabel();
            }

            // The resources of vehicleCardTextView supply the consumed_percentage format string,
            // which takes percentageText as its single argument.
            consumedPercentageText = this.vehicleCardTextView.getResources().getString(R.string.consumed_percentage, percentageText);
        }

        // Both values stay 0 when their mask is clear. The writes below test masks that imply the
        // reading masks, so these defaults never reach a view.
        int dataVisibility = 0;
        int loadVisibility = 0;
        // 0x63 joins the two observable bits with the view-model bit 0x20 and the invalidate bit
        // 0x40.
        if ((0x63L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt noDataVisibility = kmViewModel != null ? ((ObservableInt) kmViewModel.getNoDataVisibility()) : null;
                // updateRegistration points slot 0 at the current observable and drops the
                // previous one. A null view model clears the slot and gives visibility 0.
                updateRegistration(0, noDataVisibility);
                dataVisibility = noDataVisibility != null ? noDataVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Slot 1 tracks the loading observable in the same way; a missing one gives
                // visibility 0.
                ObservableInt loadingVisibility = kmViewModel != null ? ((ObservableInt) kmViewModel.getLoadingVisibility()) : null;
                updateRegistration(1, loadingVisibility);
                loadVisibility = loadingVisibility != null ? loadingVisibility.get() : 0;
            }
        }

        // The single no-data visibility value is applied to four views at once: the list,
        // coverageCard and both status texts.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView10.setVisibility(dataVisibility);
            this.coverageCard.setVisibility(dataVisibility);
            this.downloadStatusTextView.setVisibility(dataVisibility);
            this.uploadStatusTextView.setVisibility(dataVisibility);
        }

        // 0x50 is the adapter bit 0x10 plus the invalidate bit; the adapter is set even when it is
        // null.
        if ((0x50L & dirtyFlags) != 0) {
            this.mboundView10.setAdapter(kmCoverage);
        }

        // Only mboundView7 follows the loading visibility.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView7.setVisibility(loadVisibility);
        }

        // All five texts are written together from the same productInfo snapshot, so they always
        // reflect the same PlanDetails.
        if ((0x44L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelSubtitleTextView, balanceExpiredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateTextView, balanceTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, balanceValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, planLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleCardTextView, consumedPercentageText);
        }
    }

    /**
     * Returns true while any bit is set, including after construction until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 0x40 instead of OR-ing it in. Every mask in executeBindings contains 0x40, so all
     * the bound views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the no-data visibility observable and slot 1 the loading one; any other slot
     * returns false. A true result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKmViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeKmViewModelLoading((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change reported as BR._all sets bit 0x1, which feeds masks 0x61 and 0x63. Other field
     * ids return false and schedule nothing.
     */
    private boolean onChangeKmViewModelVisibility(ObservableInt KmViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR._all sets bit 0x2, which feeds masks 0x62 and 0x63 so that mboundView7's visibility
     * is refreshed.
     */
    private boolean onChangeKmViewModelLoading(ObservableInt KmViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
