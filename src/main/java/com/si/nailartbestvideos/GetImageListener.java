/*
 * Callback that receives a loaded image as a Drawable or a Bitmap.
 */
package com.si.nailartbestvideos;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface GetImageListener {
	void onImageReceived(Drawable drawable);
	void onImageReceived(Bitmap bitmap);
}
