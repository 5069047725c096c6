// Stand-in for CameraX's androidx.camera.core.impl.SurfaceConfig (served only at 1.5+): a surface's
// type and size.
package androidx.camera.core.impl;

public final class SurfaceConfig {
    public enum ConfigType {}

    public enum ConfigSize {}

    public final ConfigType type;
    public final ConfigSize size;

    private SurfaceConfig(ConfigType type, ConfigSize size) {
        this.type = type;
        this.size = size;
    }

    public static SurfaceConfig create(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }
}
