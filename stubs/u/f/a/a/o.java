// Stand-in for a Dynatrace agent action (short name u.f.a.a.o; not served): it takes no segments
// and leaving it sends nothing.
package u.f.a.a;

public class o {
    public long m;
    public Object h_3;
    public int i;

    public boolean n() {
        return false;
    }

    public void k(Object segment) {
    }

    public void q(boolean leave) {
    }

    public void C(int timeout) {
    }
}
