package com.smaato.sdk.core.gdpr;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The personal data an ad request may carry, each with the purposes that must all be consented
 * before it is sent.
 */
public enum PiiParam {
    // The device's advertising id.
    ADVERTISING_ID(CmpPurpose.STORAGE_AND_ACCESS, CmpPurpose.PERSONALISATION),
    // The device's location.
    GPS(CmpPurpose.STORAGE_AND_ACCESS, CmpPurpose.AD_SELECTION),
    // Age, gender and keywords the app gives about its user.
    USER_PROFILE(CmpPurpose.PERSONALISATION);

    public final Set<CmpPurpose> purposes;

    PiiParam(CmpPurpose... purposes) {
        // EnumSet.copyOf throws IllegalArgumentException on an empty list, so every constant must
        // name at least one purpose. Duplicates collapse into one.
        this.purposes = Collections.unmodifiableSet(EnumSet.copyOf(Arrays.asList(purposes)));
    }
}
