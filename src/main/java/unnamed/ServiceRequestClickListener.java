/*
 * Turns a click on a QR row into an adapter event. On every click the holder's listener is
 * fetched, cast to QrAdapterListener and given a new event. That event wraps the qrVehicle field
 * of the row's QRVehicleObject, and all of this runs between CallbackCore.c and CallbackCore.e
 * calls.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;

import app.qrrequest.adapter.QrAdapterListener;
import app.qrrequest.adapter.AdapterEvent.OnDownload;
import app.qrrequest.adapter.AdapterEvent.OnSendEmail;
import app.qrrequest.adapter.QrAdapter.QrViewHolder;
import app.ui.viewobject.QRVehicleObject;

/**
 * Click listener for a QrViewHolder row. id 1 sends OnDownload and id 0 sends OnSendEmail, both
 * for that row's qrVehicle.
 */
public final class ServiceRequestClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs (0 or 1).
    public final int id;
    /**
     * Expected to be a QrViewHolder whose getListener result is a QrAdapterListener; both casts
     * happen at click time.
     */
    public final Object instance;
    /**
     * Kept as Object and cast to QRVehicleObject on click, so its qrVehicle is read at that
     * moment, not at construction.
     */
    public final Object qrVehicleObject;

    public ServiceRequestClickListener(int id, Object instance, Object qrVehicleObject) {
        this.id = id;
        this.instance = instance;
        this.qrVehicleObject = qrVehicleObject;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            default: {
                // An id other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            case 1: {
                CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
                try {
                    ((QrAdapterListener)((QrViewHolder)this.instance).getListener()).onEvent(new OnDownload(((QRVehicleObject)this.qrVehicleObject).qrVehicle));
                }
                catch (Throwable throwable) {
                    // Ends the click report before rethrowing, so a failing cast or onEvent still
                    // leaves c and e paired.
                    CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                    throw throwable;
                }
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                return;
            }
            case 0: 
        }
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
        try {
            ((QrAdapterListener)((QrViewHolder)this.instance).getListener()).onEvent(new OnSendEmail(((QRVehicleObject)this.qrVehicleObject).qrVehicle));
        }
        catch (Throwable throwable) {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            throw throwable;
        }
        CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
    }
}
