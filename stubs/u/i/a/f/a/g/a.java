// Stand-in for Play Core's tasks.OnCompleteListener (short name u.i.a.f.a.g.a; not served usable).
package u.i.a.f.a.g;

public interface a<T> {
    void a(p<T> task);
}
