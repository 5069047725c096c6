// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.EventType (not served): the event
// types app.config2.DataCollectionPolicy names, each with the data collection level it needs (b).
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.DataCollectionLevel;

public enum EventType {
    CRASH(DataCollectionLevel.OFF),
    ACTION_AUTO_LOADING_APP(DataCollectionLevel.USER_BEHAVIOR);

    public final DataCollectionLevel b;

    EventType(DataCollectionLevel level) {
        this.b = level;
    }
}
