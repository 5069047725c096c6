// Stand-in for Play Core's tasks.Task (short name u.i.a.f.a.g.p; not served usable): a finished task.
// e() tells whether it succeeded, d() gives its result; a listener added is called at once.
package u.i.a.f.a.g;

public final class p<T> {
    private final T result;
    private final RuntimeException error;

    p(T result, RuntimeException error) {
        this.result = result;
        this.error = error;
    }

    public static <T> p<T> failed(RuntimeException error) {
        return new p<>(null, error);
    }

    public boolean e() {
        return error == null;
    }

    public T d() {
        if (error != null) {
            throw error;
        }
        return result;
    }

    public p<T> addOnCompleteListener(a<T> listener) {
        listener.a(this);
        return this;
    }
}
