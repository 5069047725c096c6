/*
 * Holds three immutable integer limits. The nested Builder collects them in public fields, and
 * build() copies them into a new instance. This Builder has no copy constructor, so changing one
 * value means setting the others again on a fresh Builder, or accepting its defaults. Value
 * equality and the hash cover all three fields in the same order.
 */
package app.config2;

public final class SessionSplitConfiguration {
    /**
     * Carries the Builder defaults: 360, 600 and 200.
     */
    public static final SessionSplitConfiguration DEFAULT = new Builder().build();

    public final int maxSessionDuration;
    public final int inactivityTimeout;
    public final int maxRootActions;

    private SessionSplitConfiguration (Builder builder) {
        this.maxSessionDuration = builder.maxSessionDuration;
        this.inactivityTimeout = builder.inactivityTimeout;
        this.maxRootActions = builder.maxRootActions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SessionSplitConfiguration that = (SessionSplitConfiguration) o;

        if (maxSessionDuration != that.maxSessionDuration) return false;
        if (inactivityTimeout != that.inactivityTimeout) return false;
        return maxRootActions == that.maxRootActions;
    }

    @Override
    public int hashCode() {
        // The hash uses the usual 31 multiplier; for the defaults it gives (360*31 + 600)*31 + 200
        // = 364760.
        int result = maxSessionDuration;
        result = 31 * result + inactivityTimeout;
        result = 31 * result + maxRootActions;
        return result;
    }

    @Override
    public String toString() {
        return "SessionSplitConfiguration{" +
                "maxSessionDuration=" + maxSessionDuration +
                ", inactivityTimeout=" + inactivityTimeout +
                ", maxRootActions=" + maxRootActions +
                '}';
    }

    public static class Builder {
        public int maxSessionDuration = 360;
        public int inactivityTimeout = 600;
        public int maxRootActions = 200;

        public Builder() {
        }

        public SessionSplitConfiguration build() {
            return new SessionSplitConfiguration(this);
        }
    }
}
