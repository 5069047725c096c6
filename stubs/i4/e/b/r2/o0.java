// Stand-in for CameraX's ImageOutputConfig (short name i4.e.b.r2.o0; served only at 1.5+): the target
// aspect ratio (b), rotation (c) and resolution (d) options; y() reads the rotation, p() the
// resolution.
package i4.e.b.r2;

import android.util.Size;

import androidx.camera.core.impl.Config;

public interface o0 {
    Config.Option<Integer> b = new Config.Option<>("targetAspectRatio");
    Config.Option<Integer> c = new Config.Option<>("targetRotation");
    Config.Option<Size> d = new Config.Option<>("targetResolution");

    int y(int valueIfMissing);

    Size p(Size valueIfMissing);
}
