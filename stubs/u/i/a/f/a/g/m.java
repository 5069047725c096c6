// Stand-in for Play Core's tasks.TaskCompletionSource (short name u.i.a.f.a.g.m; not served usable):
// the completion the review flow's result receiver is given.
package u.i.a.f.a.g;

public final class m<T> {
}
