// Stand-in for the Appodeal SDK's view and link helpers (the SDK is not served).
package com.appodeal.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class bx {
    /** Pixels per density-independent pixel. */
    public static float i(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Opens url, if any, then runs done. */
    public static void a(Context context, String url, Runnable done) {
        if (url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        done.run();
    }
}
