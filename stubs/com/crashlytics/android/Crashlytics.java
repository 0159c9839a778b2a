// Stand-in for the Crashlytics crash-report kit. There is no crash-report server here: it records
// nothing.
package com.crashlytics.android;

public class Crashlytics {
}
