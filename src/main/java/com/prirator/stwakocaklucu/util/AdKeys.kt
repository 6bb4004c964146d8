package com.prirator.stwakocaklucu.util

/**
 * Key strings of the config flags that have no holder of their own.
 */
object AdKeys {
    /**
     * The same string is the preferences key that SharedPrefUtil writes, so renaming it orphans
     * saved values.
     */
    const val insideTestModeKey = "network_ads.inside.test_mode"
    const val forceRateKey = "force_rate"
}
