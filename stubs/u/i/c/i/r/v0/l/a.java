// Stand-in for Firebase Realtime Database's CustomClassMapper (short name u.i.c.i.r.v0.l.a; not
// served): b(value, class) turns a stored value into an object of the class, by field name.
package u.i.c.i.r.v0.l;

import com.google.gson.Gson;

public final class a {
    public static <T> T b(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
