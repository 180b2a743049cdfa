package com.android.launcher3;

/** Stand-in for the launcher's home screen. */
public class Launcher extends android.app.Activity {
}
