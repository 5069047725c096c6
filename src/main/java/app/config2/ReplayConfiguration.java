/*
 * Holds an immutable pair of a capture flag and a retention time. The nested Builder collects them
 * in public fields, and build() copies them into a new instance. The Builder can also be seeded
 * from an existing instance to make a changed copy. equals and hashCode compare both fields, so
 * two instances built with the same values are interchangeable.
 */
package app.config2;

public final class ReplayConfiguration {
    /**
     * Built from a fresh Builder, so capture is false and retentionTime is 0.
     */
    public static final ReplayConfiguration DEFAULT = new Builder().build();

    public final boolean capture;
    public final int retentionTime;

    private ReplayConfiguration(Builder builder) {
        this.capture = builder.capture;
        this.retentionTime = builder.retentionTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ReplayConfiguration that = (ReplayConfiguration) o;

        if (capture != that.capture) {
            return false;
        }
        return retentionTime == that.retentionTime;
    }

    @Override
    public int hashCode() {
        int result = (capture ? 1 : 0);
        result = 31 * result + retentionTime;
        return result;
    }

    @Override
    public String toString() {
        return "ReplayConfiguration{" +
                "capture=" + capture +
                ", retentionTime=" + retentionTime +
                '}';
    }

    public static class Builder {
        public boolean capture = false;
        public int retentionTime = 0;

        public Builder() {

        }

        public Builder(ReplayConfiguration other) {
            this.capture = other.capture;
            this.retentionTime = other.retentionTime;
        }

        public ReplayConfiguration build() {
            return new ReplayConfiguration(this);
        }
    }
}
