// Stand-in for the Dynatrace agent's core calls (short name u.f.a.a.j; not served): start, flush,
// events and segments are accepted and nothing is sent. k(..) applies new privacy options to the
// current session. b_4 tracks no application lifecycle (b stays null).
package u.f.a.a;

import android.app.Application;
import android.content.Context;

import u.f.a.a.z.d;

public final class j {
    public static final SessionTracker b_4 = new SessionTracker();
    public static final Actions g = new Actions();

    public static void l(Context context, AgentConfiguration configuration) {
    }

    public static void g() {
    }

    public static void c() {
    }

    public static void h(m event, int sequence) {
    }

    public static void k(boolean flush, d policy) {
        u.f.a.a.c0.b.a().k = policy;
    }

    public static Object a(String name, int type, long time, Object parent, Object session, int serverId, Object[] values) {
        return null;
    }

    public static void a(String name, int type, long time, Object parent, u.f.a.a.c0.b session, int serverId) {
    }

    public static final class SessionTracker {
        public LifecycleTracker b;
    }

    public static final class LifecycleTracker {
        public Tracer b_4;
        public Actions a;
        public u.f.a.c.d.b g;
        public Application f;
        public Application.ActivityLifecycleCallbacks e;
    }

    public static final class Tracer {
        public Tracer a;

        public Object a(String name) {
            return name;
        }
    }

    public static final class Actions {
        public void a(Object action) {
        }

        public void k(Object action) {
        }
    }
}
