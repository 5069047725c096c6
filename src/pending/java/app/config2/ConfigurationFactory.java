/*
 * Supplies one fixed, deprecated default Configuration.
 */
package app.config2;

import com.dynatrace.android.agent.conf.AgentMode;
import com.dynatrace.android.agent.conf.InstrumentationFlavor;

public class ConfigurationFactory {
    @Deprecated
    public static Configuration createDefault() {
        // By position this sets SAAS mode, certificate validation on, no key store or key
        // managers, graceTime 500, waitTime 60 * 1000 = 60000, and a null listener and listener
        // factory.
        return new Configuration("", "", AgentMode.SAAS, true, null, null,
                500, 60 * 1000, true, true,
                true, true, true,
                new String[]{}, false, false,
                false, true,
                null, true, false,
                InstrumentationFlavor.PLAIN, null);
    }
}
