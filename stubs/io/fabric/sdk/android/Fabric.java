// Stand-in for Fabric, which starts crash-report kits. There is no crash-report server here, so
// it starts nothing and records nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}
