/*
 * Receives the videos built by ParseManager.getVideos, or null when the query returned no rows
 * list.
 */
package com.si.nailartbestvideos.parse;

import com.si.nailartbestvideos.Video;

import java.util.ArrayList;

public interface GetVideosCallback {
	public void onReceived(ArrayList<Video> videos);
}
