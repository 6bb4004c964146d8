package com.prirator.stwakocaklucu.internal

import java.io.IOException

/**
 * Thrown before a request goes out while the device has no connected network.
 */
class NoConnectivityException : IOException("No internet connection")
