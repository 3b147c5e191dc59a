// Stand-in for the Audience Network SDK, an ad service: it reaches no server.
package com.facebook.ads;

/**
 * Carries no error code or message here, unlike the SDK's error.
 */
public class AdError {
}
