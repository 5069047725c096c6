// Stand-in for CameraX's ImageInputConfig (short name i4.e.b.r2.m0; served only at 1.5+): the input
// image format option (a).
package i4.e.b.r2;

import androidx.camera.core.impl.Config;

public interface m0 {
    Config.Option<Integer> a = new Config.Option<>("inputFormat");
}
