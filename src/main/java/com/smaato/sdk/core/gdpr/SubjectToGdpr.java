package com.smaato.sdk.core.gdpr;

/**
 * Whether the CMP says GDPR applies to the user: enabled, disabled, or unknown when it gave no answer.
 */
public enum SubjectToGdpr {
    CMP_GDPR_ENABLED,
    CMP_GDPR_DISABLED,
    /**
     * UNKNOWN stands for "no answer" as a value of its own.
     */
    CMP_GDPR_UNKNOWN
}
