/*
 * Activity result callback whose modes 0 and 1 both ignore the result value. Each passes the
 * target LocationManager to its static handleResult. Other modes throw a NullPointerException.
 */
package unnamed;

import app.permission.LocationManager;

public final class ActivityResultHandler<O> implements androidx.activity.result.ActivityResultCallback {
    public final int mode;
    public final Object target;

    public ActivityResultHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        if (i == 0) {
            LocationManager.handleResult((LocationManager) this.target);
        } else if (i == 1) {
            LocationManager.handleResult((LocationManager) this.target);
        } else {
            throw null;
        }
    }
}
