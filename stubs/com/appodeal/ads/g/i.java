// Stand-in for the Appodeal SDK's consent holder (the SDK is not served): whether the user gave
// consent when Appodeal was initialised.
package com.appodeal.ads.g;

import com.appodeal.ads.Appodeal;

public class i {
    private static final i instance = new i();

    public static i a() {
        return instance;
    }

    public boolean c() {
        return Appodeal.consent;
    }
}
