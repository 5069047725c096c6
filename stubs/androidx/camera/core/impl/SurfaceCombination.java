// Stand-in for CameraX's androidx.camera.core.impl.SurfaceCombination (served only at 1.5+).
package androidx.camera.core.impl;

public final class SurfaceCombination {
}
