// Stand-in for the Dynatrace agent's com.dynatrace.android.callback.CallbackCore (not served by any
// registry): the listener enter/exit calls record nothing; the static fields hold what the app's
// start-up code puts there.
package com.dynatrace.android.callback;

import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import u.f.a.a.AgentConfiguration;

public final class CallbackCore {
    public enum ListenerActionType { Clicked }

    // set once the start-up code has run
    public static final AtomicBoolean a_4 = new AtomicBoolean();
    public static Context b_4;
    public static AgentConfiguration c_3;

    // listener entered
    public static void c(ListenerActionType type, View view) {
    }

    // listener left
    public static void e(ListenerActionType type) {
    }
}
