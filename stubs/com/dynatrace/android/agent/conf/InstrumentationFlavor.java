// Stand-in for the Dynatrace agent's conf.InstrumentationFlavor (not served).
package com.dynatrace.android.agent.conf;

public enum InstrumentationFlavor { PLAIN }
