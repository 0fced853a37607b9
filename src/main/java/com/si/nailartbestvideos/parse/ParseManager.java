/*
 * Loads videos and the more-apps list from Parse in the background and turns them into Video and
 * AppModel lists passed to callbacks. When asked, a progress dialog is shown before the query and
 * dismissed after the callback returns. Both queries share the one progress field, so overlapping
 * calls reuse one dialog and the first to finish dismisses it. The static KEY constants name the
 * columns that are read.
 */
package com.si.nailartbestvideos.parse;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.si.hairstyletutorials.R;
import com.si.nailartbestvideos.AppModel;
import com.si.nailartbestvideos.Video;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseManager {
	private Context context;
	private ProgressDialog progress;
	public static String KEY_VIDEO_ID = "video_id";
	public static String KEY_VIDEO_URL = "video_url";
	public static String KEY_VIDEO_DURATION = "video_duration";
	public static String KEY_VIDEO_TITLE = "video_title";
	public static String KEY_MORE_APPS="more_apps";
	public static String MORE_APPS_TABLE="MoreApps";
	

	public ParseManager(Context context) {
		this.context = context;
	}

	/**
	 * Reads up to 1000 rows of the Hairstyle table; each row becomes a Video with an empty image
	 * URL and not marked favorite.
	 */
	public void getVideos(final GetVideosCallback callback,
			final boolean progress) {
		ParseQuery query = new ParseQuery("Hairstyle");
		query.setLimit(1000);
		if (progress)
			showProgressDialog(context.getString(R.string.loading));
		query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> objects, ParseException e) {
				ArrayList<Video> videos = null;
				// A returned list with no rows gives an empty list, not null; a null list shows a
				// toast and passes null.
				if (objects != null) {
					videos = new ArrayList<Video>();
					for (ParseObject po : objects) {
						Video video = new Video(po.getString(KEY_VIDEO_ID),
								po.getString(KEY_VIDEO_URL), "",
								po.getString(KEY_VIDEO_TITLE),
								po.getString(KEY_VIDEO_DURATION), false);
						videos.add(video);
					}

				} else {
					Toast.makeText(context,
							context.getString(R.string.get_videos_error),
							Toast.LENGTH_SHORT).show();
				}
				// The callback runs before the dialog is dismissed, so dialog work started in it
				// happens while this dialog is still up.
				callback.onReceived(videos);
				if (progress)
					dismisProgressDailog();
			}
		});
	}
	
	
	/**
	 * Uses only the first MoreApps row, whose more_apps column holds JSON like
	 * {"apps":[{"app_name":..,"app_icon_url":..,"app_package_name":..}]}.
	 */
	public void getApps(final GetAppsCallback callback,
			final boolean progress) {
		ParseQuery query = new ParseQuery(MORE_APPS_TABLE);
		query.setLimit(1000);
		if (progress)
			showProgressDialog(context.getString(R.string.loading));
		query.getFirstInBackground(new GetCallback<ParseObject>() {

			@Override
			public void done(ParseObject object, ParseException e) {
				ArrayList<AppModel> apps = null;
				if (object != null) {
					String data = object.getString(KEY_MORE_APPS);
					// A missing column leaves apps null without showing a toast.
					if (data != null) {
						apps = new ArrayList<AppModel>();
						// On a parse error, apps is null, as for a missing column.
						try {
							JSONArray jArr = new JSONObject(data)
									.optJSONArray("apps");
							// Without an "apps" array the result is an empty list.
							if (jArr != null) {
								for (int i = 0; i < jArr.length(); i++) {
									JSONObject obj = jArr.getJSONObject(i);
									if (obj != null) {
										// optString gives an empty string for any missing field,
										// so partial entries are still added.
										AppModel app = new AppModel(
												obj.optString("app_name"),
												obj.optString("app_icon_url"),
												obj.optString("app_package_name"));
										apps.add(app);
									}
								}
							}
						} catch (JSONException ex) {
							ex.printStackTrace();
							apps = null;
						}
					}
				} else {
					// Reuses the video error text for a missing MoreApps row.
					Toast.makeText(context,
							context.getString(R.string.get_videos_error),
							Toast.LENGTH_SHORT).show();
				}
				callback.onReceived(apps);
				if (progress)
					dismisProgressDailog();
			}
		});
	}

	/**
	 * Same single-dialog reuse as the activity helper; context must be able to host a dialog.
	 */
	public void showProgressDialog(String message) {
		if (progress == null) {
			progress = ProgressDialog.show(context, "", message);
		}
		progress.setMessage(message);
		progress.show();
	}

	public void dismisProgressDailog() {
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
	}

}
