// Stand-in for the Dynatrace agent's utilities (short name u.f.a.a.i0.a; not served): text
// truncation and URL encoding, a context check and logging to android.util.Log.
package u.f.a.a.i0;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class a {
    public static String i(String text, int maxLength) {
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public static String k(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static boolean c(Context context) {
        return context != null;
    }

    public static void l(String tag, String message) {
        Log.d(tag, message);
    }

    public static void m(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
