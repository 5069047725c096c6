/*
 * Carries the full agent setup in one object. Every value is passed to a single constructor and
 * stored in a public final field, with no defaults, validation or copying. toString renders every
 * field and expands the two arrays with Arrays.toString, so their elements appear rather than
 * identity hashes.
 */
package app.config2;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.KeyManager;

import app.AgentStateListenerFactory;
import app.communication.CommunicationProblemListener;

public class Configuration {
    public final String appIdEncoded;
    public final String beaconUrl;
    public final AgentMode mode;
    public final boolean certificateValidation;
    /**
     * Stored as given and may be null; the factory default passes null for this and for
     * keyManagers.
     */
    public final KeyStore keyStore;
    /**
     * The array reference is kept, not copied, so later changes the caller makes to its elements
     * show up here.
     */
    public final KeyManager[] keyManagers;
    public final int graceTime;
    public final int waitTime;
    public final boolean sendEmptyAction;
    public final boolean applicationMonitoring;
    public final boolean activityMonitoring;
    public final boolean crashReporting;
    public final boolean webRequestTiming;
    /**
     * Also kept by reference; the factory default passes an empty array rather than null.
     */
    public final String[] monitoredDomains;
    public final boolean noSendInBg;
    public final boolean hybridApp;
    public final boolean debugLogLevel;
    public final boolean autoStart;
    /**
     * May be null; the factory default leaves it unset, as it does agentStateListenerFactory.
     */
    public final CommunicationProblemListener communicationProblemListener;
    public final boolean userOptIn;
    public final boolean startupLoadBalancing;
    public final InstrumentationFlavor instrumentationFlavor;
    public final AgentStateListenerFactory agentStateListenerFactory;

    /**
     * Takes 23 positional parameters in field order. Callers such as ConfigurationFactory must
     * match that order exactly, because long runs of neighbouring boolean parameters would still
     * compile if two of them were swapped.
     */
    public Configuration(String appIdEncoded, String beaconUrl, AgentMode mode,
                         boolean certificateValidation, KeyStore keyStore, KeyManager[] keyManagers,
                         int graceTime, int waitTime,
                         boolean sendEmptyAction, boolean applicationMonitoring,
                         boolean activityMonitoring, boolean crashReporting,
                         boolean webRequestTiming, String[] monitoredDomains, boolean noSendInBg,
                         boolean hybridApp, boolean debugLogLevel,
                         boolean autoStart,
                         CommunicationProblemListener communicationProblemListener,
                         boolean userOptIn, boolean startupLoadBalancing,
                         InstrumentationFlavor instrumentationFlavor,
                         AgentStateListenerFactory agentStateListenerFactory) {
        this.appIdEncoded = appIdEncoded;
        this.beaconUrl = beaconUrl;
        this.mode = mode;
        this.certificateValidation = certificateValidation;
        this.keyStore = keyStore;
        this.keyManagers = keyManagers;
        // graceTime and waitTime are plain ints with no range check; the factory default passes
        // 500 and 60000.
        this.graceTime = graceTime;
        this.waitTime = waitTime;
        this.sendEmptyAction = sendEmptyAction;
        this.applicationMonitoring = applicationMonitoring;
        this.activityMonitoring = activityMonitoring;
        this.crashReporting = crashReporting;
        this.webRequestTiming = webRequestTiming;
        this.monitoredDomains = monitoredDomains;
        this.noSendInBg = noSendInBg;
        this.hybridApp = hybridApp;
        this.debugLogLevel = debugLogLevel;
        this.autoStart = autoStart;
        this.communicationProblemListener = communicationProblemListener;
        this.userOptIn = userOptIn;
        this.startupLoadBalancing = startupLoadBalancing;
        this.instrumentationFlavor = instrumentationFlavor;
        this.agentStateListenerFactory = agentStateListenerFactory;
    }

    @Override
    public String toString() {
        // A null array prints as "null" through Arrays.toString; the key store and listeners print
        // through their own toString, or as "null".
        return "Configuration{" +
                "appIdEncoded='" + appIdEncoded + '\'' +
                ", beaconUrl='" + beaconUrl + '\'' +
                ", mode=" + mode +
                ", certificateValidation=" + certificateValidation +
                ", keyStore=" + keyStore +
                ", keyManagers=" + Arrays.toString(keyManagers) +
                ", graceTime=" + graceTime +
                ", waitTime=" + waitTime +
                ", sendEmptyAction=" + sendEmptyAction +
                ", applicationMonitoring=" + applicationMonitoring +
                ", activityMonitoring=" + activityMonitoring +
                ", crashReporting=" + crashReporting +
                ", webRequestTiming=" + webRequestTiming +
                ", monitoredDomains=" + Arrays.toString(monitoredDomains) +
                ", noSendInBg=" + noSendInBg +
                ", hybridApp=" + hybridApp +
                ", debugLogLevel=" + debugLogLevel +
                ", autoStart=" + autoStart +
                ", communicationProblemListener=" + communicationProblemListener +
                ", userOptIn=" + userOptIn +
                ", startupLoadBalancing=" + startupLoadBalancing +
                ", instrumentationFlavor=" + instrumentationFlavor +
                ", agentStateListenerFactory=" + agentStateListenerFactory +
                '}';
    }
}
