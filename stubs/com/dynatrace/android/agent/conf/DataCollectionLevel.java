// Stand-in for the Dynatrace agent's conf.DataCollectionLevel (not served), lowest level first.
package com.dynatrace.android.agent.conf;

public enum DataCollectionLevel { OFF, USER_BEHAVIOR }
