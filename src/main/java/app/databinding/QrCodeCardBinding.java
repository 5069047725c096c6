/*
 * Binds a QR vehicle object to a card that shows a plate title, a body message, a vehicle model
 * and several views whose visibility follows the QR request status. setDetailItem() registers the
 * object in observed slot 0, and its property changes reach onChangeDetailItem(). That method
 * turns field ids 0, 217 and 214 into dirty bits 1, 2 and 4, while invalidateAll() sets bit 8.
 * executeBindings() takes and clears those bits under the lock, computes only the groups of values
 * whose masks are dirty, and applies them to the views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.QRRequestStatus;
import com.seldetra.entities.Vehicle;
import com.seldetra.seldetra_belrodex.R;

import kotlin.text.StringsKt;

import app.assistance.sel.question.ViewExtensionsKt;
import app.model.QRVehicle;
import app.ui.viewobject.QRVehicleObject;

public class QrCodeCardBinding extends ServiceInfoBinding {
    /**
     * Maps the eight untagged layout ids to slots 8 to 15 of the array from mapBindings(). Slots 0
     * to 7 come from binding tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 means the item was replaced or changed as a whole, bit 2 is property 217, bit 4 is
     * property 214 and bit 8 is a full rebind. The field is touched only inside synchronized
     * (this).
     */
    public long dirtyFlags;
    /**
     * The root card and two panels. mboundView3 is shown when the status is PROCESS_DONE, and
     * mboundView4 when it is PROCESS or PENDING.
     */
    public final CardView mboundView0;
    public final ConstraintLayout mboundView3;
    public final ConstraintLayout mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.qr_card_img, 8);
        sparseIntArray.put(R.id.qr_error_load, 9);
        sparseIntArray.put(R.id.qr_image_error_load, 10);
        sparseIntArray.put(R.id.qr_car_options, 11);
        sparseIntArray.put(R.id.separator_horizontal, 12);
        sparseIntArray.put(R.id.separator_vertical, 13);
        sparseIntArray.put(R.id.qrCodeOptionDownload, 14);
        sparseIntArray.put(R.id.qrCodeOptionMail, 15);
    }

    public QrCodeCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The 16 slots cover tagged views 0 to 7 plus the mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
    }

    // The bound views are mapped once and handed on, since nothing may run before super().
    private QrCodeCardBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // One observed slot is enough, since the item is the only observable. The thirteen views
        // go to the superclass, which owns the fields used below.
        super(dataBindingComponent, view, 1, (ConstraintLayout) boundViews[11], (AppCompatImageView) boundViews[8], (AppCompatTextView) boundViews[2], (ProgressButton) boundViews[7], (AppCompatTextView) boundViews[1], (AppCompatTextView) boundViews[14], (AppCompatTextView) boundViews[15], (ConstraintLayout) boundViews[9], (AppCompatImageView) boundViews[10], (AppCompatImageView) boundViews[5], (View) boundViews[12], (View) boundViews[13], (AppCompatTextView) boundViews[6]);
        // Overwritten by invalidateAll() at the end of this constructor, leaving only bit 8.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) boundViews[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[3];
        this.mboundView3 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[4];
        this.mboundView4 = constraintLayout2;
        constraintLayout2.setTag(null);
        // Clears the binding tags on the bound views. The root gets the binding itself as its
        // dataBinding tag.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.firstText.setTag(null);
        this.secondIcon.setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because every mask in executeBindings() (15, 9, 13 and 11)
            // includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDetailItem((QRVehicleObject) object, fieldId);
    }

    private boolean onChangeDetailItem(QRVehicleObject qRVehicleObject, int fieldId) {
        // Field id 0, a notifyChange() of the whole item, sets bit 1 and redoes everything. Id 217
        // sets bit 2, which refreshes only the status-driven views and the model text. Id 214 sets
        // bit 4, which refreshes only the body message. Other ids return false.
        if (fieldId != 0) {
            if (fieldId != 217) {
                if (fieldId != 214) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 215, which is the id notified by setDetailItem().
        if (215 != variableId) {
            return false;
        }
        setDetailItem((QRVehicleObject) variable);
        return true;
    }

    @Override // app.databinding.ServiceInfoBinding
    public void setDetailItem(QRVehicleObject qRVehicleObject) {
        // Registering first moves the slot 0 listener from the previous item to this one, or
        // removes it for null. Bit 1 then makes the next pass recompute every view.
        updateRegistration(0, qRVehicleObject);
        this.qrVehicle = qRVehicleObject;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(215);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String message;
        String plateText;
        String vehicleModel;
        boolean inProcessOrPending;
        boolean processDone;
        boolean processWithPlate;
        boolean pendingWithPlate;
        boolean loading;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so changes made during the pass set
            // bits for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QRVehicleObject qRVehicleObject = this.qrVehicle;
        // 15 covers all four bits. With none set, every value stays at its default and no setter
        // runs.
        if ((15 & flags) != 0) {
            // Mask 9 (item or full rebind) covers the plate title and the loading flag. With a
            // null item they fall back to null and false.
            if ((flags & 9) != 0 && qRVehicleObject != null) {
                loading = qRVehicleObject.getSelected();
                Context context = getRoot().getContext();
                // A plate that isPlateValid() rejects shows the in-process string instead of the
                // formatted plate.
                if (!qRVehicleObject.qrVehicle.isPlateValid()) {
                    plateText = context.getString(R.string.plate_in_process);
                } else {
                    plateText = qRVehicleObject.qrVehicle.getPlateFormat();
                }
            } else {
                loading = false;
                plateText = null;
            }
            if ((flags & 13) != 0 && qRVehicleObject != null) {
                if (!qRVehicleObject.qrVehicle.isPlateValid()) {
                    // The message string is resolved through the item's own context, while the
                    // plate text above uses the root view's context.
                    message = qRVehicleObject.context.getString(R.string.request_qr_code_from_central);
                } else {
                    message = qRVehicleObject.qrVehicle.getMessage();
                }
            } else {
                message = null;
            }
            // Mask 11 also reacts to property 217. With no item set, the null check lets this
            // block run with all flags false and no model.
            if ((flags & 11) != 0) {
                QRVehicle qRVehicle = qRVehicleObject != null ? qRVehicleObject.qrVehicle : null;
                Vehicle vehicle;
                if (qRVehicle != null) {
                    QRRequestStatus[] waitingStatuses = new QRRequestStatus[]{QRRequestStatus.PROCESS, QRRequestStatus.PENDING};
                    // True when the status is PROCESS or PENDING.
                    inProcessOrPending = kotlin.collections.ArraysKt.asList(waitingStatuses).contains(qRVehicle.getStatus());
                    vehicle = qRVehicle.getVehicle();
                    QRRequestStatus status = qRVehicle.getStatus();
                    processDone = status == QRRequestStatus.PROCESS_DONE;
                    // A plate counts only when it is neither the literal "SIN DATO" nor blank. For
                    // example, status PROCESS with plate "  " gives false, while with plate
                    // "ABC123" it gives true. pendingWithPlate applies the same test to PENDING.
                    processWithPlate = status == QRRequestStatus.PROCESS && !kotlin.jvm.internal.Intrinsics.areEqual(qRVehicle.getPlate(), "SIN DATO") && !StringsKt.isBlank(qRVehicle.getPlate());
                    pendingWithPlate = qRVehicle.getStatus() == QRRequestStatus.PENDING && !kotlin.jvm.internal.Intrinsics.areEqual(qRVehicle.getPlate(), "SIN DATO") && !StringsKt.isBlank(qRVehicle.getPlate());
                } else {
                    pendingWithPlate = false;
                    processWithPlate = false;
                    vehicle = null;
                    inProcessOrPending = false;
                    processDone = false;
                }
                vehicleModel = vehicle != null ? vehicle.getModel() : null;
            } else {
                inProcessOrPending = false;
                pendingWithPlate = false;
                processWithPlate = false;
                vehicleModel = null;
                processDone = false;
            }
        } else {
            plateText = null;
            inProcessOrPending = false;
            pendingWithPlate = false;
            processWithPlate = false;
            message = null;
            vehicleModel = null;
            processDone = false;
            loading = false;
        }
        // The visibility of the two panels, the action button and the second icon, along with the
        // model text, all follow the values computed under mask 11.
        if ((11 & flags) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView3, processDone);
            ViewExtensionsKt.setVisible(this.mboundView4, inProcessOrPending);
            ViewExtensionsKt.setVisible(this.actionButton, pendingWithPlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, vehicleModel);
            ViewExtensionsKt.setVisible(this.secondIcon, processWithPlate);
        }
        if ((flags & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, plateText);
            // The button's loading state takes the item's getSelected() value.
            this.actionButton.setButtonLoading(loading);
        }
        if ((flags & 13) != 0) {
            // The body message is refreshed on mask 13, which includes property 214.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, message);
        }
    }
}
