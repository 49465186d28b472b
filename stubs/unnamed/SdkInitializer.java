// Stand-in for the crash-reporting SDK's start-up call, which is not to be had here: it starts nothing.
package unnamed;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class SdkInitializer {
    public static void initialize(Context context, Crashlytics... kits) {
    }
}
