package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.refund.tracing.adapter.RefundItemEvent;
import app.refund.tracing.adapter.RefundTracingAdapter;
import app.refund.tracing.adapter.RefundTracingListener;
import app.ui.viewobject.RefundTracingObject;
import app.model.RefundTracing;

/**
 * Click handler for one RefundTracingAdapter row. presenter is the view holder whose listener is
 * called, and request is the row's RefundTracingObject.
 */
public final class RequestClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Captured at construction and never re-read, so it is the position known when this listener
     * was built.
     */
    public final int index;
    public final Object presenter;
    public final Object request;


    // Action 0 opens tracking, 1 deletes, 2 updates and 3 changes the item at index.
    @Override
    public final void onClick(View view) {
        try {
            CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
            int i = this.action;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // Actions outside 0 to 3 throw a NullPointerException before c runs.
                            throw null;
                        }
                        // Unlike actions 1 and 2, action 3 passes index and object to
                        // onItemChanged directly instead of wrapping them in a RefundItemEvent.
                        CallbackCore.c(listenerActionType, view);
                        try {
                            // The listener is read from the view holder on each click, so a
                            // listener replaced after construction is the one that gets called.
                            RefundTracingListener refundTracingListener2 = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                            int i3 = this.index;
                            RefundTracingObject refundTracingObject2 = (RefundTracingObject) this.request;
                            refundTracingListener2.onItemChanged(i3, refundTracingObject2);
                        } finally {
                            CallbackCore.e(listenerActionType);
                        }
                    } else {
                        CallbackCore.c(listenerActionType, view);
                        try {
                            RefundTracingListener refundTracingListener4 = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                            refundTracingListener4.onItemEvent(new RefundItemEvent.OnUpdate(this.index, (RefundTracingObject) this.request));
                        } finally {
                            CallbackCore.e(listenerActionType);
                        }
                    }
                } else {
                    CallbackCore.c(listenerActionType, view);
                    try {
                        RefundTracingListener refundTracingListener6 = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                        refundTracingListener6.onItemEvent(new RefundItemEvent.OnDelete(this.index, (RefundTracingObject) this.request));
                    } finally {
                        CallbackCore.e(listenerActionType);
                    }
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    RefundTracingListener refundTracingListener8 = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                    // Tracking needs only idBPM and the document type. A null refundTracing or state
                    // throws a NullPointerException before onTracking is called.
                    RefundTracing refundTracing = ((RefundTracingObject) this.request).getRefundTracing();
                    refundTracingListener8.onTracking(refundTracing.getIdBPM(), refundTracing.getState().getDocumentType());
                } finally {
                    // In finally in every branch, so e always follows c.
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    public RequestClickListener(int i, int i2, Object obj, Object obj2) {
        this.action = i;
        this.index = i2;
        this.presenter = obj;
        this.request = obj2;
    }
}
