/* Stand-in for the Facebook Android SDK's dialog error (see Facebook.java). */
package com.facebook.android;

/**
 * Takes no message, error code or failing URL, unlike the SDK's class.
 */
public class DialogError extends Throwable {
}
