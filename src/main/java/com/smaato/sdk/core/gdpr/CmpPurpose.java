package com.smaato.sdk.core.gdpr;

/**
 * The consent purposes a PiiParam needs; id is the 1-based position of the purpose's bit in the
 * CMP's purposes string.
 */
public enum CmpPurpose {
    STORAGE_AND_ACCESS(1),
    PERSONALISATION(2),
    AD_SELECTION(3);

    /**
     * The bit sits at string index id - 1: AD_SELECTION reads purposesString.charAt(2).
     */
    public final int id;

    CmpPurpose(int id) {
        this.id = id;
    }
}
