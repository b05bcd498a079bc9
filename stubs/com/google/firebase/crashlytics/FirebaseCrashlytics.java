// Stand-in for FirebaseCrashlytics: getInstance() and its core. What is recorded is listed in c.h.e.m.j.g.v.
package com.google.firebase.crashlytics;

import c.h.e.m.j.g.c0;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final c0 core = new c0();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
