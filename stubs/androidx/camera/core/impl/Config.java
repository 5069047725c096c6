// Stand-in for CameraX's androidx.camera.core.impl.Config (served only at 1.5+, which lacks what the
// code calls): an option of a use case configuration and the priority it is set with.
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority { OPTIONAL }

    final class Option<T> {
        private final String name;

        public Option(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
