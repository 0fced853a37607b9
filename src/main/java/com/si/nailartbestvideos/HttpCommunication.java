/*
 * Fetches images over plain URL streams on the calling thread. getImage builds the thumbnail URL
 * by putting the video id in place of CLIP_REPLACEMENT in IMAGE_BASE_URL and hands it to
 * getBitmap, which turns every failure into null.
 */
package com.si.nailartbestvideos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Blocking image downloads; callers run them off the UI thread.
 */
public class HttpCommunication {

	/**
	 * Downloads the video's thumbnail. Returns null, and calls no listener, when it can't be had.
	 */
	public static Bitmap getImage(Context context, String videoId, GetImageListener listener) {
		Bitmap bitmap = getBitmap(JsonCreator.IMAGE_BASE_URL.replace(JsonCreator.CLIP_REPLACEMENT, videoId));
		// The listener hears only of a decoded bitmap, and a null listener is allowed.
		if (bitmap != null && listener != null) {
			listener.onImageReceived(bitmap);
		}
		return bitmap;
	}

	public static Bitmap getBitmap(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				// decodeStream gives null for data it can't decode, so a reply that is not an
				// image also ends as null.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Log.d("HttpCommunication", "No image at " + url + ": " + e);
			return null;
		}
	}
}
