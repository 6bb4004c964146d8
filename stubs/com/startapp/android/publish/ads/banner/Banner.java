// Stand-in for the StartApp SDK's banner view (the real SDK and its ad server are not served): an
// empty view where the banner would show.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity) {
        super(activity);
    }
}
