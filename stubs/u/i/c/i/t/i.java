// Stand-in for Firebase Realtime Database's IndexedNode (short name u.i.c.i.t.i; not served): a node
// (a) whose children iterate in stored order.
package u.i.c.i.t;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class i {
    public final Node a;

    private i(Node node) {
        this.a = node;
    }

    public static i c(Node node) {
        return new i(node);
    }

    public Iterator<Map.Entry<String, Node>> iterator() {
        List<Map.Entry<String, Node>> children = new ArrayList<>();
        if (a.getValue() instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) a.getValue()).entrySet()) {
                children.add(new java.util.AbstractMap.SimpleEntry<>(String.valueOf(child.getKey()), new Node(child.getValue())));
            }
        }
        return children.iterator();
    }
}
