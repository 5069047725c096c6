// Stand-in for Play Core's in-app review ReviewManagerFactory (the served play core keeps the
// members the code calls package-private): the manager stands for an app store that offers no
// review flow.
package com.google.android.play.core.review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import u.i.a.f.a.e.a;

public final class ReviewManagerFactory {
    public static a create(Context context) {
        return new a(new Handler(Looper.getMainLooper()));
    }
}
