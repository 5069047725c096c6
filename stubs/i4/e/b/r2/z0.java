// Stand-in for CameraX's MutableOptionsBundle (short name i4.e.b.r2.z0; served only at 1.5+): the
// options of a use case configuration. The stand-in uses it as the built configuration too.
package i4.e.b.r2;

import android.util.Size;

import androidx.camera.core.impl.Config;

import java.util.HashMap;
import java.util.Map;

public final class z0 implements o0, d1 {
    private final Map<Config.Option<?>, Object> options = new HashMap<>();

    public static z0 A() {
        return new z0();
    }

    public <T> void C(Config.Option<T> option, Config.OptionPriority priority, T value) {
        options.put(option, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T d(Config.Option<T> option, T valueIfMissing) {
        return options.containsKey(option) ? (T) options.get(option) : valueIfMissing;
    }

    public boolean b(Config.Option<?> option) {
        return options.containsKey(option);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Config.Option<T> option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return (T) options.get(option);
    }

    @Override
    public int y(int valueIfMissing) {
        return d(o0.c, valueIfMissing);
    }

    @Override
    public Size p(Size valueIfMissing) {
        return d(o0.d, valueIfMissing);
    }
}
