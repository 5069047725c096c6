/*
 * Routes a click on a refund tracing row to the row holder's listener, with the action code given
 * at construction choosing which listener call to make. presenter is cast to
 * RefundTracingAdapter.RefundTracingViewHolder to get the listener, and request is cast to
 * RefundTracingObject for the item. Every branch runs its work between CallbackCore.c and
 * CallbackCore.e, with e in a finally block, and any throwable leaves onClick unchanged through
 * rethrow.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import app.refund.tracing.adapter.RefundItemEvent;
import app.refund.tracing.adapter.RefundTracingAdapter;
import app.refund.tracing.adapter.RefundTracingListener;
import app.ui.viewobject.RefundTracingObject;
import app.model.RefundTracing;

public final class RequestClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 to 3 are handled, and any other value makes onClick
     * throw a NullPointerException.
     */
    public final int action;
    /**
     * Row position passed unchanged to the listener in the delete, update and change branches; the
     * tracking branch does not read it.
     */
    public final int index;
    /**
     * Cast to RefundTracingViewHolder only inside onClick, so a wrong type fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object presenter;
    public final Object request;


    // Action 0 opens tracking, 1 deletes, 2 updates and 3 changes the item at index.
    @Override
    public final void onClick(View view) {
        try {
            CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
            int action = this.action;
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            // throw null raises a NullPointerException, so an unknown action fails
                            // the click.
                            throw null;
                        }
                        // c is called before the try, so the finally calls e only once c has
                        // returned, and calls it even when the listener throws.
                        CallbackCore.c(listenerActionType, view);
                        try {
                            RefundTracingListener listener = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                            int index = this.index;
                            RefundTracingObject item = (RefundTracingObject) this.request;
                            // Unlike delete and update, this branch calls onItemChanged directly
                            // with the index and item instead of wrapping them in a
                            // RefundItemEvent.
                            listener.onItemChanged(index, item);
                        } finally {
                            CallbackCore.e(listenerActionType);
                        }
                    } else {
                        CallbackCore.c(listenerActionType, view);
                        try {
                            RefundTracingListener listener = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                            // Wraps index and item in RefundItemEvent.OnUpdate and sends it
                            // through the same onItemEvent call the delete branch uses.
                            listener.onItemEvent(new RefundItemEvent.OnUpdate(this.index, (RefundTracingObject) this.request));
                        } finally {
                            CallbackCore.e(listenerActionType);
                        }
                    }
                } else {
                    CallbackCore.c(listenerActionType, view);
                    try {
                        RefundTracingListener listener = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                        listener.onItemEvent(new RefundItemEvent.OnDelete(this.index, (RefundTracingObject) this.request));
                    } finally {
                        CallbackCore.e(listenerActionType);
                    }
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    RefundTracingListener listener = ((RefundTracingAdapter.RefundTracingViewHolder) this.presenter).getListener();
                    // Tracking needs only idBPM and the document type. A null refundTracing or state
                    // throws a NullPointerException before onTracking is called.
                    RefundTracing refundTracing = ((RefundTracingObject) this.request).getRefundTracing();
                    listener.onTracking(refundTracing.getIdBPM(), refundTracing.getState().getDocumentType());
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            // Catches everything, including cast and listener failures, after the finally has run,
            // and rethrows the same object so callers see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast is erased and never fails; T is inferred as an unchecked type at the
        // call site, so checked exceptions pass without a throws clause, and the return type only
        // lets callers write throw rethrow(th).
        throw (T) th;
    }



    /**
     * Stores all four arguments as given with no checks; type mismatches show up only in onClick.
     */
    public RequestClickListener(int action, int index, Object presenter, Object request) {
        this.action = action;
        this.index = index;
        this.presenter = presenter;
        this.request = request;
    }
}
