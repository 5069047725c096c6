// Stand-in for Firebase Realtime Database's ValueEventListener (short name u.i.c.i.n; not served):
// a(error) when the read is cancelled, b(snapshot) with the value at the listened path.
package u.i.c.i;

public interface n {
    void a(c error);

    void b(b snapshot);
}
