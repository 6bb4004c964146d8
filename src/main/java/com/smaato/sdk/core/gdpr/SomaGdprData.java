package com.smaato.sdk.core.gdpr;

import java.util.Map;

/**
 * The GDPR facts an ad request carries: whether GDPR applies, the consent string, and which
 * PiiParams may be sent.
 */
public final class SomaGdprData {
    private final SubjectToGdpr subjectToGdpr;
    private final String consentString;
    private final Map<PiiParam, Boolean> allowedPiiParams;

    /**
     * Arguments are stored without null checks or copying, so later changes to the map show
     * through.
     */
    public SomaGdprData(SubjectToGdpr subjectToGdpr, String consentString, Map<PiiParam, Boolean> allowedPiiParams) {
        this.subjectToGdpr = subjectToGdpr;
        this.consentString = consentString;
        this.allowedPiiParams = allowedPiiParams;
    }

    public SubjectToGdpr getSubjectToGdpr() {
        return subjectToGdpr;
    }

    public String getConsentString() {
        return consentString;
    }

    /**
     * A param missing from the map is not allowed.
     */
    public boolean isUsageAllowedFor(PiiParam piiParam) {
        // Boolean.TRUE.equals makes both a missing key and a null value read as false, instead of
        // throwing on unboxing.
        return Boolean.TRUE.equals(allowedPiiParams.get(piiParam));
    }
}
