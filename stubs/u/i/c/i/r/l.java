// Stand-in for Firebase Realtime Database's Path (short name u.i.c.i.r.l; not served): the keys of a
// slash-separated path.
package u.i.c.i.r;

import java.util.ArrayList;
import java.util.List;

public final class l {
    public final List<String> keys = new ArrayList<>();

    public l(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }
}
