// Stand-in for Firebase Realtime Database's DatabaseError (short name u.i.c.i.c; not served): b is
// the message.
package u.i.c.i;

public final class c {
    public final String b;

    public c(String message) {
        this.b = message;
    }
}
