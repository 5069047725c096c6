/*
 * Handler that answers every message by posting itself a new one a second later, which keeps a
 * one-second cycle going.
 */
package app.ticker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RepeatingHandler extends Handler {
    public RepeatingHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000);
    }
}
