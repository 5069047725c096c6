// Stand-in for the Dynatrace agent's start-up configuration (the class ApplicationBase builds, named
// app.config2.a by the decompiler; not served). It keeps the four switches the callers read:
// q debug logging, s auto start, j application monitoring, t user opt-in.
package u.f.a.a;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;

public final class AgentConfiguration {
    public final boolean q;
    public final boolean s;
    public final boolean j;
    public final boolean t;

    public AgentConfiguration(String appIdEncoded, String beaconUrl, AgentMode mode, boolean certificateValidation,
                              KeyStore keyStore, KeyManager[] keyManagers, int graceTime, int waitTime,
                              boolean sendEmptyAction, boolean applicationMonitoring, boolean activityMonitoring,
                              boolean crashReporting, boolean webRequestTiming, String[] monitoredDomains,
                              boolean noSendInBg, boolean hybridApp, boolean debugLogLevel, boolean autoStart,
                              Object communicationProblemListener, boolean userOptIn, boolean startupLoadBalancing,
                              InstrumentationFlavor instrumentationFlavor, Object agentStateListenerFactory) {
        this.q = debugLogLevel;
        this.s = autoStart;
        this.j = applicationMonitoring;
        this.t = userOptIn;
    }
}
