// Stand-in for the Dynatrace agent's end-of-visit event (short name u.f.a.a.v; not served).
package u.f.a.a;

public final class v extends m {
    public v(u.f.a.a.c0.b session, int serverId) {
    }
}
