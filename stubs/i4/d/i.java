// Stand-in for CameraX's small utilities under the merged short name i4.d.i (served only at 1.5+):
// main thread check (d), IO executor (m), surface rotation in degrees (w), aspect ratio turned by a
// rotation (j).
package i4.d;

import android.os.Looper;
import android.util.Rational;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class i {
    private static final Executor io = Executors.newCachedThreadPool();

    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static Executor m() {
        return io;
    }

    public static int w(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Rational j(int degrees, Rational aspectRatio) {
        if (degrees == 90 || degrees == 270) {
            return new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }
}
