// Stand-in for a Dynatrace agent event (short name u.f.a.a.m; not served).
package u.f.a.a;

public class m {
    public void j(long time) {
    }

    public int g() {
        return 0;
    }
}
