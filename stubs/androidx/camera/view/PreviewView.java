// Stand-in for CameraX's androidx.camera.view.PreviewView (served only at 1.5+): the preview area;
// the stand-in camera draws nothing into it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import i4.e.b.i2;

public class PreviewView extends FrameLayout {
    private final i2.SurfaceProvider surfaceProvider = new i2.SurfaceProvider() {
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i2.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
