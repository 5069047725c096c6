// Stand-in for Play Core's ReviewInfo (not usable from the served play core): a() is the review
// flow's confirmation intent. The stand-in store never hands one out.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmationIntent;

    private ReviewInfo(PendingIntent confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    public PendingIntent a() {
        return confirmationIntent;
    }
}
