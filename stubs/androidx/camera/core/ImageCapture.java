// Stand-in for CameraX's androidx.camera.core.ImageCapture (served only at 1.5+), a device: taking a
// picture writes a blank JPEG to the output file and reports it saved. Short names the code uses:
// c the builder, j the saved callback, l the output file results, s the crop aspect ratio, d_3 and h
// the extended and camera configurations.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Rational;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import i4.e.b.r2.d1;
import i4.e.b.r2.o0;
import i4.e.b.r2.z0;

public final class ImageCapture extends UseCase {
    public Rational s;
    public d1 d_3;
    public Object h;

    public ImageCapture(z0 config) {
        super(config);
    }

    // target rotation
    public int g() {
        return ((o0) f_3).y(0);
    }

    // builder from a configuration
    public Object h(d1 config) {
        return new c((z0) config);
    }

    // configuration merged for a camera
    public d1 i(Object cameraInfo, d1 extendedConfig, Object cameraConfig) {
        return e_3;
    }

    public void takePicture(OutputFileOptions options, Executor executor, j callback) {
        if (a() == null) {
            executor.execute(() -> callback.b(new ImageCaptureException("Not bound to a valid Camera", null)));
            return;
        }
        Size size = ((o0) f_3).p(new Size(640, 480));
        Bitmap picture = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.b(new ImageCaptureException("Failed to write the picture", e)));
            return;
        }
        executor.execute(() -> callback.a(new l(Uri.fromFile(options.file))));
    }

    public interface j {
        void a(l outputFileResults);

        void b(ImageCaptureException exception);
    }

    public static final class l {
        public final Uri a;

        l(Uri savedUri) {
            this.a = savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class c {
        public final z0 a;

        public c(z0 config) {
            this.a = config;
        }

        public z0 c() {
            return a;
        }

        // target rotation
        public c d(int rotation) {
            a.C(o0.c, androidx.camera.core.impl.Config.OptionPriority.OPTIONAL, rotation);
            return this;
        }

        // target resolution
        public c a(Size resolution) {
            a.C(o0.d, androidx.camera.core.impl.Config.OptionPriority.OPTIONAL, resolution);
            return this;
        }
    }
}
