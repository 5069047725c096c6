// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served by any registry): a small
// in-memory tree that stores values under paths and calls the value listeners registered at a path
// with what is stored there, when they register and each time a value is written at or under it.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import u.i.c.i.n;

public final class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final List<DatabaseReference> listenedRefs = new ArrayList<>();
    private final List<n> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.segments(path));
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        // stored as plain maps, lists, strings, numbers and booleans, as the database keeps them
        Object plain = value == null ? null : new Gson().fromJson(new Gson().toJsonTree(value), Object.class);
        List<DatabaseReference> refs = new ArrayList<>();
        List<n> toCall = new ArrayList<>();
        synchronized (this) {
            Map<String, Object> parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = parent.get(key);
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(key, child);
                }
                parent = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (plain == null) {
                parent.remove(last);
            } else {
                parent.put(last, plain);
            }
            for (int index = 0; index < listenedRefs.size(); index++) {
                List<String> listened = listenedRefs.get(index).path;
                if (startsWith(path, listened) || startsWith(listened, path)) {
                    refs.add(listenedRefs.get(index));
                    toCall.add(listeners.get(index));
                }
            }
        }
        for (int index = 0; index < refs.size(); index++) {
            refs.get(index).deliver(toCall.get(index));
        }
    }

    synchronized void listen(DatabaseReference ref, n listener) {
        listenedRefs.add(ref);
        listeners.add(listener);
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
