package com.smaato.sdk.core.gdpr;

import com.smaato.sdk.core.util.Objects;

/**
 * What the consent management platform stored: whether GDPR applies, the consent string, and the
 * vendor and purpose consents as strings of '0' and '1' (bit n for vendor or purpose id n).
 */
public final class CmpData {
    private final SubjectToGdpr subjectToGdpr;
    private final String consentString;
    private final String vendorsString;
    /**
     * For example, purposesString "110" marks purposes 1 and 2 as consented and 3 as not.
     */
    private final String purposesString;

    /**
     * All four pass requireNonNull, unlike SomaGdprData, which stores its arguments as given.
     */
    public CmpData(SubjectToGdpr subjectToGdpr, String consentString, String vendorsString, String purposesString) {
        this.subjectToGdpr = Objects.requireNonNull(subjectToGdpr);
        this.consentString = Objects.requireNonNull(consentString);
        this.vendorsString = Objects.requireNonNull(vendorsString);
        this.purposesString = Objects.requireNonNull(purposesString);
    }

    public SubjectToGdpr getSubjectToGdpr() {
        return subjectToGdpr;
    }

    public String getConsentString() {
        return consentString;
    }

    public String getVendorsString() {
        return vendorsString;
    }

    public String getPurposesString() {
        return purposesString;
    }
}
