// Stand-in for the Tapjoy SDK's purchase and reward request (the SDK is not served).
package com.tapjoy;

public class TJActionRequest {
}
