// Stand-in for the StartApp SDK's request preferences (the real SDK is not served).
package com.startapp.android.publish.common.model;

public class AdPreferences {
}
