/*
 * Decides, for each PiiParam, whether it may be sent, based on CMP consent data, and packs the
 * answers into SomaGdprData. GDPR being disabled or unknown allows every parameter. Otherwise a
 * parameter needs a non-empty consent string, vendor and purpose strings made only of '0' and '1',
 * vendor bit 82 set, and a set purpose bit for each of its purposes.
 */
package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public final class SomaGdprUtils {

    /**
     * Looks up the purpose's id as a 1-based position in the purposes string.
     */
    private boolean isPurposeConsented(CmpData cmpData, CmpPurpose cmpPurpose) {
        return isConsentBitSet(cmpData.getPurposesString(), cmpPurpose.id);
    }

    /**
     * Checks whether the bit at the given 1-based position (counted from the left) is '1'.
     */
    private static boolean isConsentBitSet(String consentString, int pos) {
        // Out-of-range positions count as not consented: for "0101", position 2 gives true, while
        // positions 3, 0 and 5 give false.
        return pos <= consentString.length() && pos > 0 && '1' == consentString.charAt(pos - 1);
    }

    private static boolean isInvalidConsentString(String consentString) {
        // An empty string fails the "[01]+" pattern, so an empty vendor or purposes string also
        // blocks consent.
        return !consentString.matches("[01]+");
    }

    public SomaGdprUtils() {
    }

    public final SomaGdprData createSomaGdprData(CmpData cmpData) {
        Objects.requireNonNull(cmpData, "cmpData must not be null for SomaGdprData::from");
        final SubjectToGdpr subjectToGdpr = cmpData.getSubjectToGdpr();
        final String consentString = cmpData.getConsentString();
        final Map<PiiParam, Boolean> allowedPiiParams = new EnumMap<>(PiiParam.class);
        for (final PiiParam piiParam : PiiParam.values()) {
            final Set<CmpPurpose> purposes = piiParam.purposes;
            final boolean shouldSkipGdprChecks = cmpData.getSubjectToGdpr() == SubjectToGdpr.CMP_GDPR_DISABLED
                    || cmpData.getSubjectToGdpr() == SubjectToGdpr.CMP_GDPR_UNKNOWN;
            final boolean paramAllowed = shouldSkipGdprChecks // CMP GDPR is disabled or unknown, so no purposes necessary
                    || (!cmpData.getConsentString().isEmpty() // the following checks require at least a consent string
                        && !isInvalidConsentString(cmpData.getVendorsString()) // malformed strings grant no consent
                        && !isInvalidConsentString(cmpData.getPurposesString())
                        && isConsentBitSet(cmpData.getVendorsString(), 82) // vendor 82 must be consented
                        && Lists.all(purposes, cmpPurpose -> isPurposeConsented(cmpData, cmpPurpose)));
            allowedPiiParams.put(piiParam, paramAllowed);
        }
        return new SomaGdprData(subjectToGdpr, consentString, allowedPiiParams);
    }
}
