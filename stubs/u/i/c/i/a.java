// Stand-in for Firebase Realtime Database's snapshot children (short name u.i.c.i.a; not served): one
// snapshot for each child of a snapshot, in stored order.
package u.i.c.i;

import java.util.Iterator;
import java.util.Map;

import u.i.c.i.t.Node;
import u.i.c.i.t.i;

public final class a implements Iterable<b> {
    private final b parent;
    private final Iterator<Map.Entry<String, Node>> children;

    public a(b parent, Iterator<Map.Entry<String, Node>> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public Iterator<b> iterator() {
        return new Iterator<b>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public b next() {
                Map.Entry<String, Node> child = children.next();
                return new b(parent.b.b(child.getKey()), i.c(child.getValue()));
            }
        };
    }
}
