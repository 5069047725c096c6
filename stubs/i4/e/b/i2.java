// Stand-in for CameraX's Preview use case (short name i4.e.b.i2; served only at 1.5+), with the
// fields the code sets under their short names: l surface provider, m its executor, p whether a
// surface is waiting, g_2 the attached resolution, k the session configuration. The stand-in camera
// draws no preview.
package i4.e.b;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.UseCase;

import java.util.concurrent.Executor;

import i4.e.b.r2.d1;
import i4.e.b.r2.z0;

public final class i2 extends UseCase {
    // default executor: the main thread
    public static final Executor s = new Handler(Looper.getMainLooper())::post;

    public SurfaceProvider l;
    public Executor m;
    public boolean p;
    public Size g_2;
    public SessionConfig k;

    public i2(z0 config) {
        super(config);
    }

    // the id of the camera it is bound to
    public String c() {
        return a() == null ? null : "0";
    }

    // a surface request is waiting to be sent
    public boolean v() {
        return false;
    }

    // send the waiting surface request
    public void w() {
    }

    // update the session configuration
    public void j() {
    }

    // build the session configuration for a camera and resolution
    public SessionConfig u(String cameraId, d1 config, Size resolution) {
        return new SessionConfig();
    }

    public interface SurfaceProvider {
    }

    public static final class SessionConfig {
        public SessionConfig d() {
            return this;
        }
    }

    public static final class b {
        public final z0 a;

        public b(z0 config) {
            this.a = config;
        }

        public z0 c() {
            return a;
        }
    }
}
