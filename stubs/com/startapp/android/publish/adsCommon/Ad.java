// Stand-in for the StartApp SDK's ad handle (the real SDK is not served).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
