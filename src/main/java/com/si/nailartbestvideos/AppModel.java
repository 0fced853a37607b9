/*
 * Holds one app's name, icon URL and package name, plus a decoded icon bitmap and a requested flag
 * that start as null and false and change only through their setters.
 */
package com.si.nailartbestvideos;

import android.graphics.Bitmap;

public class AppModel {
	private String app_name;
	private String app_icon_url;
	private String app_pkg_name;
	private Bitmap image;
	/**
	 * Starts false; setVideoRequsted is the only way to change it, and isVideoRequsted reads it
	 * back.
	 */
	private boolean videoRequested = false;

	public AppModel(String app_name, String app_icon_url, String app_pkg_name) {
		this.app_name = app_name;
		this.app_icon_url = app_icon_url;
		this.app_pkg_name = app_pkg_name;
	}

	public void setAppName(String app_name) {
		this.app_name = app_name;
	}

	public void setAppIconUrl(String app_icon_url) {
		this.app_icon_url = app_icon_url;
	}

	public void setPkgName(String app_pkg_name) {
		this.app_pkg_name = app_pkg_name;
	}

	public String getAppName() {
		return app_name;
	}

	public String getAppIconUrl() {
		return app_icon_url;
	}

	public String getPkgName() {
		return app_pkg_name;
	}

	public void setImage(Bitmap bitmap) {
		image = bitmap;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setVideoRequsted(boolean requsted) {
		videoRequested = requsted;
	}

	public boolean isVideoRequsted() {
		return videoRequested;
	}
}
