// Stand-in for CameraX's androidx.camera.core.CameraControl (served only at 1.5+): the exception an
// operation ends with when it is cancelled.
package androidx.camera.core;

public interface CameraControl {
    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
