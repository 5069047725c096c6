// Stand-in for CameraX's ImageCaptureConfig options (short name i4.e.b.r2.j0; served only at 1.5+):
// capture mode (s), flash mode (t), capture processor (v), buffer format (w), maximum capture
// stages (x).
package i4.e.b.r2;

import androidx.camera.core.impl.Config;

public interface j0 {
    Config.Option<Integer> s = new Config.Option<>("captureMode");
    Config.Option<Integer> t = new Config.Option<>("flashMode");
    Config.Option<Object> v = new Config.Option<>("captureProcessor");
    Config.Option<Integer> w = new Config.Option<>("bufferFormat");
    Config.Option<Integer> x = new Config.Option<>("maxCaptureStages");
}
