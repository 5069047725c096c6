// Stand-in for CameraX's androidx.camera.core.AspectRatio (served only at 1.5+).
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
}
