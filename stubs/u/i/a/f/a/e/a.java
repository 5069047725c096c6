// Stand-in for Play Core's ReviewManager (short name u.i.a.f.a.e.a; not usable from the served play
// core): an app store that reports no review flow. b is the handler results come back on.
package u.i.a.f.a.e;

import android.os.Handler;

import com.google.android.play.core.review.ReviewInfo;

import u.i.a.f.a.g.p;

public final class a {
    public final Handler b;

    public a(Handler handler) {
        this.b = handler;
    }

    public p<ReviewInfo> requestReviewFlow() {
        return p.failed(new IllegalStateException("No review flow is offered"));
    }
}
