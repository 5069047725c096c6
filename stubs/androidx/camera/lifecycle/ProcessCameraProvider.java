// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (short name i4.e.c.c; served
// only at 1.5+), a device with one camera: a(owner, selector, use cases) binds the use cases to it.
// a is the repository of bound cameras (a its lock, b the cameras by owner, f(owner) drops one).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    public final Repository a = new Repository();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /**
     * Any selector yields a camera in this stub, unlike CameraX, where binding throws when no
     * camera matches the selector.
     */
    public CameraInternal a(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        synchronized (a.a) {
            LifecycleCamera camera = a.b.get(owner);
            if (camera == null) {
                camera = new LifecycleCamera(owner, () -> selector.lensFacing);
                a.b.put(owner, camera);
            }
            for (UseCase useCase : useCases) {
                if (useCase != null) {
                    useCase.attach(camera.camera);
                    camera.c.useCases.add(useCase);
                }
            }
            return camera.camera;
        }
    }

    public static final class Repository {
        public final Object a = new Object();
        public final Map<LifecycleOwner, LifecycleCamera> b = new ConcurrentHashMap<>();

        public void f(LifecycleOwner owner) {
            synchronized (a) {
                b.remove(owner);
            }
        }
    }

    public static final class LifecycleCamera {
        public final Object a = new Object();
        public final UseCaseAdapter c = new UseCaseAdapter();
        private final LifecycleOwner owner;
        final CameraInternal camera;

        LifecycleCamera(LifecycleOwner owner, CameraInternal camera) {
            this.owner = owner;
            this.camera = camera;
        }

        public LifecycleOwner k() {
            return owner;
        }
    }

    public static final class UseCaseAdapter {
        final List<UseCase> useCases = new ArrayList<>();

        public List<UseCase> k() {
            return new ArrayList<>(useCases);
        }

        public void l(Collection<UseCase> removed) {
            useCases.removeAll(removed);
            for (UseCase useCase : removed) {
                useCase.attach(null);
            }
        }
    }
}
