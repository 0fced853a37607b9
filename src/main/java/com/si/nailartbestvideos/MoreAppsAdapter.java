/*
 * Lists apps in a dialog, one row per AppModel with its name and icon. An icon the model lacks is
 * fetched once in the background with HttpCommunication.getBitmap and stored back on the model.
 * The list then redraws from the model.
 */
package com.si.nailartbestvideos;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.si.hairstyletutorials.R;

import java.util.List;

/**
 * Shows one row per AppModel: its icon, loaded once from its URL, and its name.
 */
public class MoreAppsAdapter extends ArrayAdapter<AppModel> {

	LayoutInflater inflater;

	public MoreAppsAdapter(Context context, List<AppModel> apps) {
		// Resource 0 is passed because getView inflates its own row layout.
		super(context, 0, apps);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.more_apps_list_item, null);
		}
		final AppModel app = getItem(position);
		((TextView) convertView.findViewById(R.id.app_name)).setText(app.getAppName());
		((ImageView) convertView.findViewById(R.id.app_icon)).setImageBitmap(app.getImage());
		if (app.getImage() == null && !app.isVideoRequsted()) {
			// Set before the task starts, so later getView calls don't begin a second download. It
			// stays set, so a failed download that gives null is never retried.
			app.setVideoRequsted(true);
			new AsyncTask<Void, Void, Bitmap>() {
				@Override
				protected Bitmap doInBackground(Void... params) {
					return HttpCommunication.getBitmap(app.getAppIconUrl());
				}

				@Override
				protected void onPostExecute(Bitmap result) {
					// Runs on the UI thread and stores the result, null included.
					// notifyDataSetChanged makes getView draw the stored icon.
					app.setImage(result);
					notifyDataSetChanged();
				}
			}.execute();
		}
		return convertView;
	}
}
