/*
 * Binds a payment screen's views to a PaymentViewModel and a PaymentDetailAdapter. Ten observable
 * values and one LiveData from the view model are tracked through local field ids 0–10. Each
 * change, like each setter call, only sets a bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then reads and registers again only
 * the sources whose own bit or the view model's bit is set. After that it writes the affected
 * views. invalidateAll marks everything, so the next pass rebinds the whole screen.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.PaymentInformation;
import app.payment.adapter.PaymentDetailAdapter;

public class PaymentScreenBinding extends FragmentPaymentBinding  {

    /**
     * Maps view ids to slots 9–17 of the mapped view array. Slots 0–8 have no entry and are found
     * through binding tags. There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Bits: 0x1 emptyMessage, 0x2 loading, 0x4 icon, 0x8 empty, 0x10 iconColor, 0x20
     * paymentInfoLiveData, 0x40 content, 0x80 detail, 0x100 methods, 0x200 error and 0x400 button
     * visibility; 0x800 adapter, 0x1000 view model, 0x2000 full refresh. The field starts at -1
     * and the constructor's invalidateAll replaces it with 0x2000. A local of the same name
     * shadows it inside executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentContainer, 9);
        sViewsWithIds.put(R.id.paymentContentAccount, 10);
        sViewsWithIds.put(R.id.payment_download_document, 11);
        sViewsWithIds.put(R.id.paymentAccountState, 12);
        sViewsWithIds.put(R.id.lineDivider, 13);
        sViewsWithIds.put(R.id.paymentInfoLayout, 14);
        sViewsWithIds.put(R.id.paymentKmContainer, 15);
        sViewsWithIds.put(R.id.paymentKmIcon, 16);
        sViewsWithIds.put(R.id.paymentKmTitle, 17);
    }

    public PaymentScreenBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // 18 slots: nine views found through tags plus nine mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, sViewsWithIds));
    }

    // t holds the views found in the layout, indexed as mapped above
    private PaymentScreenBinding(DataBindingComponent component, View root, Object[] t) {
        // 11 is the count of observable local fields, the ids 0–10 handled in onFieldChange. The
        // superclass receives views in its own parameter order.
        super(component, root, 11
                , (View) t[13], (AppCompatTextView) t[12], (AppCompatImageButton) t[6], (ConstraintLayout) t[9], (ConstraintLayout) t[10], (AppCompatTextView) t[11], (AppCompatImageView) t[4], (InformativeCard) t[14], (ConstraintLayout) t[15], (AppCompatImageView) t[16], (AppCompatTextView) t[17], (RecyclerView) t[3], (AppCompatTextView) t[2], (AppCompatTextView) t[1], (AppCompatTextView) t[5]);
        // These three views are held in fields declared in this class. The rest are passed to the
        // superclass.
        scrollView = (NestedScrollView) t[0];
        scrollView.setTag(null);
        progressBar = (ProgressBar) t[7];
        progressBar.setTag(null);
        shimmerLayout = (ShimmerFrameLayout) t[8];
        shimmerLayout.setTag(null);
        btnBack.setTag(null);
        imageView15.setTag(null);
        rvOptions.setTag(null);
        paymentTextDescription.setTag(null);
        tv.setTag(null);
        tv3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so that the first pass writes every view.
        invalidateAll();
    }

    /**
     * Dispatches by numeric variable id. An unmatched id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (159 == variableId) {
            setPayment((PaymentDetailAdapter) variable);
        }
        else if (171 == variableId) {
            setViewmodel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x800. rvOptions receives the adapter on the next pass without any view-model source
     * being read again, because 0x800 lies outside the 0x37ff read mask.
     */
    @Override
    public void setPayment(@Nullable PaymentDetailAdapter paymentOption) {
        this.mPayment = paymentOption;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * Flags 0x1000, which lies inside every per-source mask (0x3001 through 0x3400). A new view
     * model therefore makes the next pass read and register all eleven sources again. Passing null
     * clears every registration and resets the shown values to their defaults.
     */
    @Override
    public void setViewmodel(@Nullable PaymentViewModel viewModel) {
        this.mViewmodel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Slot 5 is the LiveData, slot 0 is an ObservableField and the others are
     * ObservableInt. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessage((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIconColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentInfoLiveData((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDetailVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMethodsVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelErrorVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelButtonVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and each one below set their bit only for whole-object notifications and then
     * return true so a rebind is scheduled. Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelEmptyMessage(ObservableField<String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(ObservableInt ViewModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the observed LiveData emits, which happens only while a lifecycle owner is set
     * on the binding.
     */
    private boolean onChangeViewModelPaymentInfoLiveData(LiveData<PaymentInformation> ViewModelPaymentInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailVisibility(ObservableInt ViewModelDetailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMethodsVisibility(ObservableInt ViewModelMethodsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisibility(ObservableInt ViewModelErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisibility(ObservableInt ViewModelButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the shared bits under the lock. Changes that arrive during this pass land
     * in the field for the following pass, while this pass works on its local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelContentVisibilityGet = 0;
        String viewModelEmptyMessageGet = null;
        String paymentInfoLiveDataDTitle = null;
        int viewModelLoadingVisibilityGet = 0;
        int viewModelMethodsVisibilityGet = 0;
        String paymentInfoLiveDataDDescription = null;
        int viewModelEmptyVisibilityGet = 0;
        int iconColor = 0;
        int icon = 0;
        PaymentViewModel viewModel = this.mViewmodel;
        int viewModelDetailVisibilityGet = 0;
        PaymentDetailAdapter paymentOption = this.mPayment;
        int viewModelButtonVisibilityGet = 0;
        int viewModelErrorVisibilityGet = 0;

        // 0x2800 is full refresh or a new adapter. A new view model alone does not apply the
        // adapter again.
        long dirtyFlagForPaymentDetailAdapter = dirtyFlags & 0x2800L;

        // 0x37ff is every source bit plus view model and full refresh, which is everything except
        // the adapter bit. For example, a lone setPayment gives 0x800, and 0x800 & 0x37ff is 0, so
        // this whole block is skipped.
        if ((dirtyFlags & 0x37ffL) != 0) {


                // Each block follows one pattern: fetch the source from the view model (null if
                // there is none), move the listener for that slot onto it, then read its current
                // value. A null source leaves the default of 0 or null, and 0 passed to
                // setVisibility means VISIBLE.
                if ((dirtyFlags & 0x3001L) != 0) {
                        ObservableField<String> viewModelEmptyMessage = null;
                        if (viewModel != null) {
                            // read viewModel.emptyMessage
                            viewModelEmptyMessage = viewModel.getEmptyMessage();
                        }
                        // Registering null drops whatever was observed on slot 0 before.
                        updateRegistration(0, viewModelEmptyMessage);


                        if (viewModelEmptyMessage != null) {
                            // read viewModel.emptyMessage.get()
                            viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        ObservableInt viewModelLoadingVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.loadingVisibility
                            viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                        }
                        updateRegistration(1, viewModelLoadingVisibility);


                        if (viewModelLoadingVisibility != null) {
                            // read viewModel.loadingVisibility.get()
                            viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        ObservableInt viewModelIcon = null;
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateRegistration(2, viewModelIcon);


                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            icon = viewModelIcon.get();
                        }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        ObservableInt viewModelEmptyVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.emptyVisibility
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        updateRegistration(3, viewModelEmptyVisibility);


                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                        ObservableInt viewModelIconColor = null;
                        if (viewModel != null) {
                            // read viewModel.iconColor
                            viewModelIconColor = viewModel.getIconColor();
                        }
                        updateRegistration(4, viewModelIconColor);


                        if (viewModelIconColor != null) {
                            // read viewModel.iconColor.get()
                            iconColor = viewModelIconColor.get();
                        }
                }
                // 0x3020 is a LiveData emission, a new view model or full refresh.
                if ((dirtyFlags & 0x3020L) != 0) {



                                LiveData<PaymentInformation> viewModelPaymentInfoLiveData = null;
                                if (viewModel != null) {
                                    // read viewModel.paymentInfoLiveData
                                    viewModelPaymentInfoLiveData = viewModel.getPaymentInfoLiveData();
                                }
                                // LiveData registration. Its observer is tied to the binding's
                                // lifecycle owner rather than to a property callback.
                                updateLiveDataRegistration(5, viewModelPaymentInfoLiveData);


                                if (viewModelPaymentInfoLiveData != null) {
                                    // read viewModel.paymentInfoLiveData.getValue()
                                    PaymentInformation paymentInfoLiveData = viewModelPaymentInfoLiveData.getValue();

                                    // The LiveData may hold no value yet. Title and description
                                    // then stay null, and both texts are cleared below.
                                    if (paymentInfoLiveData != null) {
                                        // read viewModel.paymentInfoLiveData.getValue().title
                                        paymentInfoLiveDataDTitle = paymentInfoLiveData.getTitle();
                                        // read viewModel.paymentInfoLiveData.getValue().description
                                        paymentInfoLiveDataDDescription = paymentInfoLiveData.getDescription();
                                    }
                                }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        ObservableInt viewModelContentVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        updateRegistration(6, viewModelContentVisibility);


                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.get()
                            viewModelContentVisibilityGet = viewModelContentVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        ObservableInt viewModelDetailVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.detailVisibility
                            viewModelDetailVisibility = viewModel.getDetailVisibility();
                        }
                        updateRegistration(7, viewModelDetailVisibility);


                        if (viewModelDetailVisibility != null) {
                            // read viewModel.detailVisibility.get()
                            viewModelDetailVisibilityGet = viewModelDetailVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        ObservableInt viewModelMethodsVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.methodsVisibility
                            viewModelMethodsVisibility = viewModel.getMethodsVisibility();
                        }
                        updateRegistration(8, viewModelMethodsVisibility);


                        if (viewModelMethodsVisibility != null) {
                            // read viewModel.methodsVisibility.get()
                            viewModelMethodsVisibilityGet = viewModelMethodsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        ObservableInt viewModelErrorVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.errorVisibility
                            viewModelErrorVisibility = viewModel.getErrorVisibility();
                        }
                        updateRegistration(9, viewModelErrorVisibility);


                        if (viewModelErrorVisibility != null) {
                            // read viewModel.errorVisibility.get()
                            viewModelErrorVisibilityGet = viewModelErrorVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        ObservableInt viewModelButtonVisibility = null;
                        if (viewModel != null) {
                            // read viewModel.buttonVisibility
                            viewModelButtonVisibility = viewModel.getButtonVisibility();
                        }
                        updateRegistration(10, viewModelButtonVisibility);


                        if (viewModelButtonVisibility != null) {
                            // read viewModel.buttonVisibility.get()
                            viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                        }
                }
        }
        // Each write is gated by the same mask that guarded its read. A view is written only when
        // the value it shows may have changed.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.shimmerLayout.setVisibility(viewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.btnBack.setVisibility(viewModelDetailVisibilityGet);
        }
        // A single empty-state value drives both imageView15 and tv3, so they always show or hide
        // together.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.imageView15.setVisibility(viewModelEmptyVisibilityGet);
            this.tv3.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // icon is an int read from an ObservableInt and passed to setImageRes. It stays 0 when
            // there is no view model or no observable.
            ViewExtensionsKt.setImageRes(this.imageView15, icon);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.rvOptions.setVisibility(viewModelMethodsVisibilityGet);
        }
        // Applied only under 0x2800. On a full refresh the same adapter instance is set again.
        if (dirtyFlagForPaymentDetailAdapter != 0) {

            this.rvOptions.setAdapter(paymentOption);
        }
        // The title goes to tv and the description to paymentTextDescription. Both are null when
        // no payment information has been published.
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.paymentTextDescription, paymentInfoLiveDataDDescription);
            TextViewBindingAdapter.setText(this.tv, paymentInfoLiveDataDTitle);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.paymentTextDescription.setVisibility(viewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.tv.setVisibility(viewModelContentVisibilityGet);
        }
        // The empty message text and its colour come from separate sources and bits (0x1 and
        // 0x10), so each can update without the other.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.tv3, viewModelEmptyMessageGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            ViewExtensionsKt.setTextColorRes(this.tv3, iconColor);
        }
    }

    /**
     * Reports only this binding's own bits, since no included bindings exist here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x2000 and discards other bits. Because 0x2000 is in every mask, the next pass
     * redoes every read, registration and write, including the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }
}
