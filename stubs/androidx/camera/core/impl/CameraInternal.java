// Stand-in for CameraX's androidx.camera.core.impl.CameraInternal (served only at 1.5+): a camera
// use cases are bound to; j() is its camera information.
package androidx.camera.core.impl;

public interface CameraInternal {
    Object j();
}
