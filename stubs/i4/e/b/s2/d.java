// Stand-in for CameraX's IoConfig (short name i4.e.b.s2.d; served only at 1.5+): the IO executor
// option (n).
package i4.e.b.s2;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface d {
    Config.Option<Executor> n = new Config.Option<>("ioExecutor");
}
