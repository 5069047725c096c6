// Stand-in for the Dynatrace agent's time measurement factory (short name u.f.a.a.g0.b; not served).
package u.f.a.a.g0;

public final class b {
    public b(Object clock) {
    }

    public Object a() {
        return System.currentTimeMillis();
    }
}
