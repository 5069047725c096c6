// Stand-in for Play Core's PlayCoreDialogWrapperActivity (not usable from the served play core): the
// screen a review flow would open; the stand-in store offers none, so it only closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
