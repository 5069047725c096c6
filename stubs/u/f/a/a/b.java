// Stand-in for the Dynatrace agent core (short name u.f.a.a.b; not served): it keeps the
// configuration (h), the context it was started with (g) and the agent's settings preferences (d),
// and sends nothing. n is the one instance, l the application start action's name.
package u.f.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class b {
    public static final b n = new b();
    public static String l;

    public Context g;
    public AgentConfiguration h;
    public Settings d;
    // server id
    public int c;

    public void b(AgentConfiguration configuration, Context context) {
        h = configuration;
        g = context;
        if (context != null) {
            d = new Settings(context.getSharedPreferences("dtx_agent", Context.MODE_PRIVATE));
        }
    }

    public static final class Settings {
        public final SharedPreferences a_4;

        Settings(SharedPreferences preferences) {
            this.a_4 = preferences;
        }
    }
}
