// Stand-in for the crash-reporting SDK, which is not to be had here: a kit that reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
