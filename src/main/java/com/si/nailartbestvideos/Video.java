/*
 * Holds one video's identifiers, URLs, title, duration and favorite flag, plus state added later.
 * That state is a loaded thumbnail bitmap, a requested flag and a new flag. The constructor sets
 * only the strings and the favorite flag, so the image starts null and both flags start false.
 */
package com.si.nailartbestvideos;

import android.graphics.Bitmap;

public class Video {

	private String video_id;
	private String video_url;
	private String image_url;
	private String title;
	private String duration;
	private boolean isFavorite;
	private Bitmap image;
	private boolean videoRequested=false;
	private boolean isVideoNew=false;

	public Video(String video_id, String video_url, String image_url,
			String title, String duration, boolean isFavorite) {
		super();
		this.video_url = video_url;
		this.video_id = video_id;
		this.image_url = image_url;
		this.title = title;
		this.duration = duration;
		this.isFavorite = isFavorite;
	}

	public String getVideoId() {
		return video_id;
	}

	public String getVideoUrl() {
		return video_url;
	}

	public String getImageUrl() {
		return image_url;
	}

	public String getTitle() {
		return title;
	}

	public String getDuration() {
		return duration;
	}

	public boolean isFavorite() {
		return isFavorite;
	}

	public void setFavorite(boolean isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	public Bitmap getImage() {
		return image;
	}
	
	/**
	 * Read back through isVideoRequsted; it can be set and cleared freely.
	 */
	public void setVideoRequsted(boolean requsted){
		videoRequested=requsted;
	}
	
	public boolean isVideoRequsted(){
		return videoRequested;
	}
	
	/**
	 * One-way: nothing in this class resets the new flag once set.
	 */
	public void setVideoNew(){
		isVideoNew=true;
	}
	
	public boolean isVideoNew(){
		return isVideoNew;
	}

}
