// Stand-in for Firebase Realtime Database's DatabaseReference (short name u.i.c.i.d; not served): a
// path in the stand-in's in-memory tree. b(child) is the child reference, a(listener) registers a
// value listener and calls it with the current value, setValue writes.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import u.i.c.i.n;
import u.i.c.i.t.Node;

public class DatabaseReference {
    private final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference b(String child) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(segments(child));
        return new DatabaseReference(database, childPath);
    }

    public n a(n listener) {
        database.listen(this, listener);
        deliver(listener);
        return listener;
    }

    public void setValue(Object value) {
        database.write(path, value);
    }

    void deliver(n listener) {
        listener.b(new u.i.c.i.b(this, u.i.c.i.t.i.c(new Node(database.read(path)))));
    }

    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String part : Arrays.asList(path.split("/"))) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }
}
