/*
 * Maps integer ad type constants to lowercase names; two cases use Appodeal constants and the rest
 * use literal values.
 */
package com.appodeal.ads.adtype;

import com.appodeal.ads.Appodeal;

public class AdTypes {

    public static class AdTypeNames {

        public static String nameOf(int adType) {
            switch (adType) {
                case Appodeal.INTERSTITIAL: {
                    return "interstitial";
                }

                case Appodeal.BANNER: {
                    return "banner";
                }

                case 256: {
                    return "mrec";
                }

                case 512: {
                    return "native";
                }

                case 2: {
                    return "video";
                }

                case 128: {
                    return "rewarded_video";
                }

                // Values matching no case return null rather than a default name, so callers must
                // handle null.
                default:
                    return null;
            }
        }
    }
}
