// Stand-in for CameraX's androidx.camera.core.ImageCaptureException (served only at 1.5+).
package androidx.camera.core;

public final class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
