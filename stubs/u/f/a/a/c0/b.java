// Stand-in for the Dynatrace agent's session (short name u.f.a.a.c0.b; not served): one session,
// numbered c, holding the privacy policy in effect (k).
package u.f.a.a.c0;

import u.f.a.a.z.d;

public final class b {
    private static final b current = new b();

    public long c = 1;
    public d k = d.b;

    public static b a() {
        return current;
    }

    public static b b(boolean newVisit, boolean keepPolicy) {
        return current;
    }

    public long c() {
        return System.currentTimeMillis();
    }
}
