// Stand-in for the Dynatrace agent's action factory (short name u.f.a.d.h; not served).
package u.f.a.d;

import u.f.a.a.o;

public final class h {
    public static o a(Object tracer, Object start) {
        return new o();
    }
}
