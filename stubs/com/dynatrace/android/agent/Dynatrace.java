// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.Dynatrace (not served): ending a
// visit sends nothing.
package com.dynatrace.android.agent;

public final class Dynatrace {
    public static void endVisit() {
    }
}
