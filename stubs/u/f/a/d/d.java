// Stand-in for the Dynatrace agent's application start action (short name u.f.a.d.d; not served):
// u_3 is the lifecycle tracker it belongs to.
package u.f.a.d;

import u.f.a.a.j;

public final class d {
    public final j.LifecycleTracker u_3;

    public d(String name, e action, j.LifecycleTracker tracker) {
        this.u_3 = tracker;
    }
}
