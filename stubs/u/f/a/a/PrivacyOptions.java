// Stand-in for the Dynatrace agent's user privacy options and their builder (named app.config2.i by
// the decompiler; not served): a_4 data collection level, b crash reporting, c crash replay.
package u.f.a.a;

import com.dynatrace.android.agent.conf.DataCollectionLevel;

public final class PrivacyOptions {
    public final DataCollectionLevel a_4;
    public final boolean b;
    public final boolean c;

    public PrivacyOptions(DataCollectionLevel level, boolean crashReporting, boolean crashReplay) {
        this.a_4 = level;
        this.b = crashReporting;
        this.c = crashReplay;
    }

    public static Builder b() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrivacyOptions)) {
            return false;
        }
        PrivacyOptions other = (PrivacyOptions) o;
        return a_4 == other.a_4 && b == other.b && c == other.c;
    }

    @Override
    public int hashCode() {
        return a_4.hashCode() * 4 + (b ? 2 : 0) + (c ? 1 : 0);
    }

    public static final class Builder {
        private DataCollectionLevel level = DataCollectionLevel.OFF;
        public boolean b;

        public void b(DataCollectionLevel level) {
            this.level = level;
        }

        public PrivacyOptions a() {
            return new PrivacyOptions(level, b, false);
        }
    }
}
