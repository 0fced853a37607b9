/* Stand-in for the Facebook Android SDK's error (see Facebook.java). */
package com.facebook.android;

/**
 * Takes no message, type or code, unlike the SDK's class.
 */
public class FacebookError extends RuntimeException {
}
