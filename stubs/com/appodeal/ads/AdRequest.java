// Stand-in for the mediation host's ad request (the host is not served).
package com.appodeal.ads;

public class AdRequest {
}
