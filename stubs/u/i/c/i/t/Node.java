// Stand-in for Firebase Realtime Database's Node (not served): a value of the stand-in's tree, a map
// of children or a plain value. k(path) is the node under a path (empty when nothing is stored).
package u.i.c.i.t;

import java.util.Map;

import u.i.c.i.r.l;

public final class Node {
    private final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Node k(l path) {
        Object node = value;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new Node(node);
    }
}
