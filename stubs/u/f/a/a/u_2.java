// Stand-in for the Dynatrace agent's clock holder (short name u.f.a.a.u; not served).
package u.f.a.a;

public final class u_2 {
    public static final Object c = new Object();
}
