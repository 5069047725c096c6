// Stand-in for Firebase Realtime Database's DataSnapshot (short name u.i.c.i.b; not served): the
// value (a_4) read at a reference (b); a() tells whether a value exists there.
package u.i.c.i;

import com.google.firebase.database.DatabaseReference;

import u.i.c.i.t.i;

public final class b {
    public final i a_4;
    public final DatabaseReference b;

    public b(DatabaseReference ref, i node) {
        this.b = ref;
        this.a_4 = node;
    }

    public boolean a() {
        return a_4.a.getValue() != null;
    }
}
