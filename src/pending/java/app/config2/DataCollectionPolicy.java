/*
 * Decides for each event type whether data may be collected, using the crash flag and level of a
 * wrapped DataCollectionConfiguration. A static block prepares two shared presets: one is wrapped
 * as a policy and one is left as a bare configuration.
 */
package app.config2;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.conf.DataCollectionLevel;

public class DataCollectionPolicy {
    public static final DataCollectionPolicy userBehaviorPolicy;
    public static final DataCollectionConfiguration offPolicy;

    static {
        DataCollectionConfiguration.Builder behaviorBuilder = new DataCollectionConfiguration.Builder();
        behaviorBuilder.setLevel(DataCollectionLevel.USER_BEHAVIOR);
        behaviorBuilder.crashAllowed = true;
        behaviorBuilder.replayAllowed = false;
        userBehaviorPolicy = new DataCollectionPolicy(behaviorBuilder.build());

        DataCollectionConfiguration.Builder offBuilder = new DataCollectionConfiguration.Builder();
        offBuilder.setLevel(DataCollectionLevel.OFF);
        offBuilder.crashAllowed = false;
        offBuilder.replayAllowed = false;
        offPolicy = offBuilder.build();
    }

    public final DataCollectionConfiguration configuration;

    public DataCollectionPolicy(DataCollectionConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean isEventAllowed(EventType type) {
        switch (type) {
            case CRASH:
                return configuration.crashAllowed;
            case ACTION_AUTO_LOADING_APP:
                return configuration.dataCollectionLevel == DataCollectionLevel.OFF;
            default:
                // Any other event is allowed when the ordinal of its b value is no greater than
                // the ordinal of the configured level. The result therefore depends on the
                // declaration order of DataCollectionLevel's constants.
                return type.b.ordinal() <= configuration.dataCollectionLevel.ordinal();
        }
    }
}
