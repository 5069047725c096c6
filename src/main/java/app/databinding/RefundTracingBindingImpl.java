/*
 * Binds one refund tracking card to a RefundTracingObject and to RefundTracingViewModel. The item
 * provides the refund's texts, its state colours and whether the card is expanded. Four
 * observables of the view model drive two progress bars and the enabled state of the support and
 * contact-hint views. Each source owns a dirty bit, observables are tied to local field ids by
 * updateRegistration, and executeBindings re-reads and applies only the groups whose bits are set.
 * Expanding or collapsing is reported as a separate item field, so it updates visibility and the
 * arrow without re-reading the refund texts.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.entities.RefundTracingType;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.TextCenterView;
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.RefundTracing;
import app.ui.viewobject.RefundTracingObject;

public class RefundTracingBindingImpl extends RecyclerItemRefundTracingBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 actionsEnabled, 0x2 the tracing item (set or fully changed), 0x4
     * formEnabled, 0x8 pagingVisibility, 0x10 progressVisibility, 0x20 the view model, 0x40 item
     * field 226, 0x80 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView rootCard;
    /**
     * mboundView11 is slot 12 of the bindings array and takes progressVisibility. mboundView12 is
     * slot 14 and takes pagingVisibility.
     */
    public final ProgressBar mboundView11;
    public final ProgressBar mboundView12;

    static {
        // Static views with no expressions occupy slots 15 to 26 of the 27-slot bindings array.
        // Slot 0 is the root card, and slots 1 to 14 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refundTitle, 15);
        sViewsWithIds.put(R.id.container_detail_info, 16);
        sViewsWithIds.put(R.id.refundDateLabelTwo, 17);
        sViewsWithIds.put(R.id.refundLabel, 18);
        sViewsWithIds.put(R.id.refundInsuranceLabel, 19);
        sViewsWithIds.put(R.id.refundInsuredLabel, 20);
        sViewsWithIds.put(R.id.container_options, 21);
        sViewsWithIds.put(R.id.tracingMapDividerHorizontal, 22);
        sViewsWithIds.put(R.id.optionsDeleteUpdate, 23);
        sViewsWithIds.put(R.id.tracingMapDividerVertical, 24);
        sViewsWithIds.put(R.id.option_download, 25);
        sViewsWithIds.put(R.id.refundTracingTextDownload, 26);
    }

    public RefundTracingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private RefundTracingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[23], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15],
                (TextCenterView) bindings[26], (AppCompatTextView) bindings[13], (View) bindings[22],
                (View) bindings[24]);
        this.clContactDetails.setTag(null);
        this.ivReceipt.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.mboundView11 = (ProgressBar) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[14];
        this.mboundView12.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDate.setTag(null);
        this.tvAddressHint.setTag(null);
        this.tvDetails.setTag(null);
        this.tvSupport.setTag(null);
        this.tvAddressDetails.setTag(null);
        this.tvContactDetails.setTag(null);
        this.tvDigitalCode.setTag(null);
        this.tvStatus.setTag(null);
        this.tvContactHint.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set, but every mask checked in executeBindings contains it. A full
            // invalidation therefore re-reads the item and all four view-model observables.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 228 and 229 are the ids the two setters announce with notifyPropertyChanged. Other ids
        // return false.
        if (228 == variableId) {
            setTracingItem((RefundTracingObject) variable);
        } else if (229 == variableId) {
            setViewmodel((RefundTracingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTracingItem(RefundTracingObject tracingItem) {
        // The item itself is observable. Registering it on local field 1 routes its property
        // changes to onChangeTracingItem and drops the listener on a previously set item.
        updateRegistration(1, tracingItem);
        this.mTracingItem = tracingItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(RefundTracingViewModel viewModel) {
        // Unlike the item, the view model is not registered. Its observables are fetched and
        // registered on the next rebind, because bit 0x20 is in every view-model mask.
        this.mViewmodel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 actionsEnabled, 1 the item, 2 formEnabled, 3
        // pagingVisibility, 4 progressVisibility. Each handler sets its bit for BR._all and
        // returns true so a rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionsEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTracingItem((RefundTracingObject) object, fieldId);
            case 2:
                return onChangeViewModelFormEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelPagingVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelProgressVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelActionsEnabled(ObservableBoolean ViewModelActionsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTracingItem(RefundTracingObject TracingItem, int fieldId) {
        // A full change of the item sets 0x2 and re-reads everything. Field 226 sets only 0x40,
        // which reaches the expanded-state group but not the refund texts under mask 0x82.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormEnabled(ObservableBoolean ViewModelFormEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPagingVisibility(ObservableInt ViewModelPagingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during this pass survive for
        // the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both references are read once and used for the whole pass.
        RefundTracingObject tracingItem = mTracingItem;
        RefundTracingViewModel viewModel = mViewmodel;
        // Mask 0xc2 (full invalidation, field 226, item) gates the expanded state and the views
        // that depend on it.
        long tracingItemDirtyFlags = 0xc2L & dirtyFlags;
        String tracingItemRefundTotal;
        String tracingItemRefundRegistrationDateFormat;
        String tracingItemRefundTypeInsurance;
        String tracingItemRefundExpensePresented;
        String tracingItemRefundInsured;
        String tracingItemRefundStateLabel;
        boolean tracingItemOpened;
        String tracingItemRefundStateColor;
        boolean tracingItemClosed;
        String tracingItemRefundStateColorBackground;

        if (tracingItemDirtyFlags != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                RefundTracing tracingItemRefund;
                // A null item or null refund leaves every text and colour null. The state label is
                // also null when the refund has no state.
                if (tracingItem != null) {
                    // read tracingItem.refund
                    tracingItemRefund = tracingItem.getRefundTracing();
                } else {
                    tracingItemRefund = null;
                }
                RefundTracingType tracingItemRefundState;
                if (tracingItemRefund != null) {
                    tracingItemRefundTotal = tracingItemRefund.getRefundTotal();
                    tracingItemRefundStateColor = tracingItemRefund.getStateColor();
                    tracingItemRefundStateColorBackground = tracingItemRefund.getStateColorBackground();
                    tracingItemRefundRegistrationDateFormat = tracingItemRefund.getRegistrationDateFormat();
                    tracingItemRefundTypeInsurance = tracingItemRefund.getTypeInsurance();
                    tracingItemRefundExpensePresented = tracingItemRefund.getExpensePresented();
                    tracingItemRefundInsured = tracingItemRefund.getInsured();
                    tracingItemRefundState = tracingItemRefund.getState();
                } else {
                    tracingItemRefundTypeInsurance = null;
                    tracingItemRefundExpensePresented = null;
                    tracingItemRefundInsured = null;
                    tracingItemRefundRegistrationDateFormat = null;
                    tracingItemRefundState = null;
                    tracingItemRefundTotal = null;
                    tracingItemRefundStateColor = null;
                    tracingItemRefundStateColorBackground = null;
                }
                tracingItemRefundStateLabel = tracingItemRefundState != null ? tracingItemRefundState.getLabel() : null;
            } else {
                tracingItemRefundTypeInsurance = null;
                tracingItemRefundExpensePresented = null;
                tracingItemRefundInsured = null;
                tracingItemRefundRegistrationDateFormat = null;
                tracingItemRefundStateLabel = null;
                tracingItemRefundTotal = null;
                tracingItemRefundStateColor = null;
                tracingItemRefundStateColorBackground = null;
            }
            // Expanded state is read whenever 0xc2 matches, even when the refund texts are
            // skipped. Within this branch, closed is its negation.
            if (tracingItem != null) {
                // read tracingItem.opened
                tracingItemOpened = tracingItem.getRefundIsExpanded();
            } else {
                tracingItemOpened = false;
            }
            // read !tracingItem.opened
            tracingItemClosed = !tracingItemOpened;
        } else {
            // These defaults are never applied, because every item apply block below tests a mask
            // that would have entered the branch above.
            tracingItemOpened = false;
            tracingItemRefundTypeInsurance = null;
            tracingItemRefundExpensePresented = null;
            tracingItemRefundInsured = null;
            tracingItemRefundRegistrationDateFormat = null;
            tracingItemRefundStateLabel = null;
            tracingItemRefundTotal = null;
            tracingItemRefundStateColor = null;
            tracingItemRefundStateColorBackground = null;
            tracingItemClosed = false;
        }

        boolean viewModelActionsEnabled;
        int viewModelPagingVisibility;
        int viewModelProgressVisibility;
        boolean viewModelFormEnabled;
        // Mask 0xbd is the union of the four view-model masks below. Each of those includes 0x20
        // and 0x80, so a new view model or a full invalidation re-reads all of them.
        if ((dirtyFlags & 0xbdL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableBoolean viewModelActionsEnabledObservable;
                if (viewModel != null) {
                    // read viewModel.getActionsEnabled()
                    viewModelActionsEnabledObservable = viewModel.getActionsEnabled();
                } else {
                    viewModelActionsEnabledObservable = null;
                }
                // Registering a null observable removes the old listener on that slot, so a
                // cleared view model stops triggering rebinds; the value then defaults to false.
                updateRegistration(0, viewModelActionsEnabledObservable);
                if (viewModelActionsEnabledObservable != null) {
                    viewModelActionsEnabled = viewModelActionsEnabledObservable.get();
                } else {
                    viewModelActionsEnabled = false;
                }
            } else {
                viewModelActionsEnabled = false;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableBoolean viewModelFormEnabledObservable;
                if (viewModel != null) {
                    // read viewModel.getFormEnabled()
                    viewModelFormEnabledObservable = viewModel.getFormEnabled();
                } else {
                    viewModelFormEnabledObservable = null;
                }
                updateRegistration(2, viewModelFormEnabledObservable);
                if (viewModelFormEnabledObservable != null) {
                    viewModelFormEnabled = viewModelFormEnabledObservable.get();
                } else {
                    viewModelFormEnabled = false;
                }
            } else {
                viewModelFormEnabled = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableInt viewModelPagingVisibilityObservable;
                if (viewModel != null) {
                    // read viewModel.getPagingVisibility()
                    viewModelPagingVisibilityObservable = viewModel.getPagingVisibility();
                } else {
                    viewModelPagingVisibilityObservable = null;
                }
                updateRegistration(3, viewModelPagingVisibilityObservable);
                if (viewModelPagingVisibilityObservable != null) {
                    viewModelPagingVisibility = viewModelPagingVisibilityObservable.get();
                } else {
                    viewModelPagingVisibility = 0;
                }
            } else {
                viewModelPagingVisibility = 0;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableInt viewModelProgressVisibilityObservable;
                if (viewModel != null) {
                    // read viewModel.getProgressVisibility()
                    viewModelProgressVisibilityObservable = viewModel.getProgressVisibility();
                } else {
                    viewModelProgressVisibilityObservable = null;
                }
                updateRegistration(4, viewModelProgressVisibilityObservable);
                if (viewModelProgressVisibilityObservable != null) {
                    viewModelProgressVisibility = viewModelProgressVisibilityObservable.get();
                } else {
                    viewModelProgressVisibility = 0;
                }
            } else {
                viewModelProgressVisibility = 0;
            }
        } else {
            // These defaults only satisfy definite assignment, since every view-model apply block
            // tests a mask inside 0xbd.
            viewModelPagingVisibility = 0;
            viewModelProgressVisibility = 0;
            viewModelFormEnabled = false;
            viewModelActionsEnabled = false;
        }

        if (tracingItemDirtyFlags != 0) {
            // Contact details show only when the card is expanded, while the date and address hint
            // below show only when it is collapsed.
            ViewExtensionsKt.setVisible(this.clContactDetails, tracingItemOpened);
            // point the arrow up when the item is opened, down otherwise
            ImageView arrowView = this.ivReceipt;
            if (tracingItemOpened) {
                // Each branch starts a 250 ms animation from the current rotation to 180 or 0
                // degrees, so a rebind with an unchanged state leaves the arrow where it is.
                ViewPropertyAnimator animator = arrowView.animate().rotation(180.0F);
                animator.setDuration(250L);
            } else if (!tracingItemOpened) {
                ViewPropertyAnimator animator = arrowView.animate().rotation(0.0F);
                animator.setDuration(250L);
            }
            ViewExtensionsKt.setVisible(this.tvDate, tracingItemClosed);
            ViewExtensionsKt.setVisible(this.tvAddressHint, tracingItemClosed);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The int is used as a visibility constant as is. With no view model it is 0, which is
            // View.VISIBLE.
            this.mboundView11.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView12.setVisibility(viewModelPagingVisibility);
        }
        // Mask 0x82 covers only a new or fully changed item and a full invalidation. All seven
        // texts and both state colours are applied together.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, tracingItemRefundTotal);
            TextViewBindingAdapter.setText(this.tvDate, tracingItemRefundRegistrationDateFormat);
            // tvDate and tvDetails both show the registration date.
            TextViewBindingAdapter.setText(this.tvDetails, tracingItemRefundRegistrationDateFormat);
            TextViewBindingAdapter.setText(this.tvAddressDetails, tracingItemRefundTypeInsurance);
            TextViewBindingAdapter.setText(this.tvContactDetails, tracingItemRefundInsured);
            TextViewBindingAdapter.setText(this.tvDigitalCode, tracingItemRefundExpensePresented);
            TextViewBindingAdapter.setText(this.tvStatus, tracingItemRefundStateLabel);
            // background tint is the state background color at half its alpha
            TextView stateView = this.tvStatus;
            // A null or empty background colour skips the tint and leaves the view's current tint
            // unchanged. A non-empty string that Color.parseColor cannot read throws
            // IllegalArgumentException here.
            if ((tracingItemRefundStateColorBackground != null && tracingItemRefundStateColorBackground.length() > 0 ? 1 : 0) != 0) {
                int parseColor = Color.parseColor(tracingItemRefundStateColorBackground);
                // Example: "#FF8800" parses with alpha 255, so halfAlpha is 127.5 and Math.round
                // gives 128. The tint keeps the red, green and blue and is half transparent.
                double halfAlpha = Color.alpha(parseColor) * 0.5;
                if (Double.isNaN(halfAlpha)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                stateView.setBackgroundTintList(ColorStateList.valueOf(Color.argb(!(halfAlpha > Integer.MAX_VALUE)
                        ? halfAlpha < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(halfAlpha)
                        : Integer.MAX_VALUE,
                        Color.red(parseColor), Color.green(parseColor), Color.blue(parseColor))));
            }
            TextView stateIconView = this.tvStatus;
            // The state colour tints the status view's compound drawables only when non-empty.
            // setTextColorHex below receives it even when null or empty.
            if ((tracingItemRefundStateColor != null && tracingItemRefundStateColor.length() > 0 ? 1 : 0) != 0) {
                stateIconView.setCompoundDrawableTintList(
                        ColorStateList.valueOf(Color.parseColor(tracingItemRefundStateColor)));
            }
            ViewExtensionsKt.setTextColorHex(this.tvStatus, tracingItemRefundStateColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // tvSupport is enabled from actionsEnabled, which is false when no view model is
            // bound.
            this.tvSupport.setEnabled(viewModelActionsEnabled);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // tvContactHint is enabled from formEnabled, which is also false when no view model is
            // bound.
            this.tvContactHint.setEnabled(viewModelFormEnabled);
        }
    }
}
