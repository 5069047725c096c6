// Stand-in for the Dynatrace agent's entry points for actions (short name u.f.a.a.q; not served):
// c tells whether the agent was started, a(name) opens an action that records nothing.
package u.f.a.a;

import java.util.concurrent.atomic.AtomicBoolean;

public final class q {
    public static final String a_4 = "dtxAgent";
    public static final Object b_4 = new Object();
    public static final AtomicBoolean c = new AtomicBoolean();

    public static o a(String name) {
        return new o();
    }

    public static boolean b() {
        return c.get();
    }
}
