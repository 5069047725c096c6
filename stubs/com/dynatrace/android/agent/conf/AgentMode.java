// Stand-in for the Dynatrace agent's conf.AgentMode (not served).
package com.dynatrace.android.agent.conf;

public enum AgentMode { SAAS }
