// Stand-in for the Dynatrace agent's action wrapper (short name u.f.a.d.e; not served).
package u.f.a.d;

import u.f.a.a.o;

public final class e {
    public e(o action) {
    }
}
