/*
 * Keeps videos in memory keyed by video id in insertion order, shared through getInstance, and
 * stores video lists as a JSON array string in private shared preferences. addVideos replaces the
 * whole map, while addVideo and removeVideo change one entry. save turns a list into JSON with
 * VectorToJson, and load turns it back with JsonToVector.
 */
package com.si.nailartbestvideos;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataHolder {

	/**
	 * load only finds data that save wrote under this same name.
	 */
	public final String PREFS_NAME = MainActivity.PACKAGE_NAME + ".NailArtBestVideos";
	private final String JSON = "json";

	/**
	 * Re-putting an existing id replaces the video but keeps its original position.
	 */
	LinkedHashMap<String, Video> videos;

	public DataHolder() {
		videos = new LinkedHashMap<String, Video>();
	}

	/**
	 * The JVM creates INSTANCE once, on the first getInstance call.
	 */
	private static class InstanceHolder {
		private static final DataHolder INSTANCE = new DataHolder();
	}

	public static DataHolder getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public void addVideos(ArrayList<Video> videos) {
		// Clearing first makes the map match the given list exactly; if two videos share an id,
		// the later one wins.
		this.videos.clear();
		for (int i = 0; i < videos.size(); i++) {
			this.videos.put(videos.get(i).getVideoId(), videos.get(i));
		}
	}

	public void addVideo(Video video) {
		videos.put(video.getVideoId(), video);
	}

	public void removeVideo(Video video) {
		videos.remove(video.getVideoId());
	}

	public Video getVideo(String videoId) {
		return videoId != null ? videos.get(videoId) : null;
	}

	public ArrayList<Video> getVideos() {
		ArrayList<Video> videos = new ArrayList<Video>();
		for (Iterator<Video> it = this.videos.values().iterator(); it.hasNext();) {
			Video video = it.next();
			// Videos with a null or empty id are left out of the returned list.
			if (video != null && video.getVideoId() != null && video.getVideoId().length() > 0) {
				videos.add(video);
			}
		}
		return videos;
	}

	public ArrayList<Video> load(Context context) throws JSONException {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String json = settings.getString(JSON, null);

		// Returns null when nothing has been saved yet.
		return (json != null) ? JsonToVector(json) : null;
	}

	public void save(Context context, ArrayList<Video> vector) throws JSONException {
		SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(JSON, VectorToJson(vector));
		// commit writes to storage before it returns.
		editor.commit();
	}

	public String VectorToJson(ArrayList<Video> vector) throws JSONException {
		JSONArray jArray = new JSONArray();

		for (int i = 0; i < vector.size(); i++) {
			JSONObject jObj = new JSONObject();
			jObj.put("video_id", vector.get(i).getVideoId());
			jObj.put("video_url", vector.get(i).getVideoUrl());
			jObj.put("image_url", vector.get(i).getImageUrl());
			jObj.put("title", vector.get(i).getTitle());
			jObj.put("duration", vector.get(i).getDuration());
			jObj.put("favorite", vector.get(i).isFavorite());

			// Each video goes in at its list index, so the JSON array keeps the list's order.
			jArray.put(i, jObj);
		}
		return jArray.toString();
	}

	public ArrayList<Video> JsonToVector(String jArray) throws JSONException {
		ArrayList<Video> vector = new ArrayList<Video>();

		JSONArray jArr = new JSONArray(jArray);
		for (int i = 0; i < jArr.length(); i++) {
			JSONObject jObj = jArr.optJSONObject(i);
			// If a key is missing, optString gives an empty string and optBoolean gives false.
			Video video = new Video(	jObj.optString("video_id"),
										jObj.optString("video_url"),
										jObj.optString("image_url"),
										jObj.optString("title"),
										jObj.optString("duration"),
										jObj.optBoolean("favorite"));
			vector.add(video);
		}
		return vector;
	}
}
