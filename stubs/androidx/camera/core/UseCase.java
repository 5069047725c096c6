// Stand-in for CameraX's androidx.camera.core.UseCase (served only at 1.5+), with the fields the code
// reads under their short names: c_3 state, e_3 the use case's own configuration, f_3 the current
// one. a() is the camera it is bound to (null while unbound).
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

import i4.e.b.r2.d1;

public abstract class UseCase {
    public enum State { ACTIVE, INACTIVE }

    public State c_3 = State.INACTIVE;
    public d1 e_3;
    public d1 f_3;
    CameraInternal camera;

    protected UseCase(d1 config) {
        this.e_3 = config;
        this.f_3 = config;
    }

    public CameraInternal a() {
        return camera;
    }

    // bound to a camera (null: unbound)
    public void attach(CameraInternal camera) {
        this.camera = camera;
    }

    // notify the camera of the state
    public void k() {
    }
}
