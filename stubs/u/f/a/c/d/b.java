// Stand-in for the Dynatrace agent's application start state (short name u.f.a.c.d.b; not served).
package u.f.a.c.d;

public final class b {
    public String a;
    public Object b;
    public Object d;
    public Object e;

    public static b b_2() {
        return new b();
    }
}
