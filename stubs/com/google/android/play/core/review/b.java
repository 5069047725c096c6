// Stand-in for Play Core's review result receiver (short name com.google.android.play.core.review.b;
// package-private in the served play core): the receiver a review flow's dialog reports back to.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.ResultReceiver;

import u.i.a.f.a.g.m;

public final class b extends ResultReceiver {
    public b(Handler handler, m<Void> completion) {
        super(handler);
    }
}
