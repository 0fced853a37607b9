/*
 * Binds a list of Video objects to list rows, each showing a title, an underlined duration, a
 * new-video marker, a favorite toggle and a thumbnail. Rows are recycled through a ViewHolder
 * stored in each view's tag. Tapping the favorite flips the Video's flag, passes the Video to the
 * DataHolder singleton, saves that singleton's list and calls refreshFavorites on the
 * MainActivity. A missing thumbnail is fetched once per Video on an AsyncTask and stored back on
 * the Video.
 */
package com.si.nailartbestvideos;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.si.hairstyletutorials.R;

import java.util.List;

import org.json.JSONException;

public class ListViewAdapter extends ArrayAdapter<Video> {

	Context context;
	LayoutInflater inflater;
	
	/**
	 * The context must be a MainActivity, because the click handler casts it to one. The layout id
	 * 0 is never used, because getView inflates its own layout.
	 */
	public ListViewAdapter(Context context,
			List<Video> modelList) {
		super(context, 0, modelList);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}
	
	/**
	 * Caches a row's child views so that a recycled row skips findViewById. position records which
	 * item the row currently shows.
	 */
	static class ViewHolder {
		public ImageView imageHolder;
		public ImageView favorite;
		public TextView title;
		public TextView duration;
		public ImageView newVideo;
		public int position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.imageHolder = convertView.findViewById(R.id.imageHolder);
			viewHolder.favorite = convertView.findViewById(R.id.favorite);
			viewHolder.newVideo = convertView.findViewById(R.id.newVideo);
			viewHolder.title = convertView.findViewById(R.id.title);
			viewHolder.duration = convertView.findViewById(R.id.duration);
			convertView.setTag(viewHolder);
		}
		
		
		final ViewHolder holder = (ViewHolder)convertView.getTag();
		holder.position = position;
		if (this.getItem(position).isVideoNew()) {
			holder.newVideo.setVisibility(View.VISIBLE);
		}
		else {
			holder.newVideo.setVisibility(View.GONE);
		}
		if (this.getItem(position).isFavorite()) {
			holder.favorite.setImageDrawable( context.getResources().getDrawable(R.drawable.favorite_active));
		}
		else {
			holder.favorite.setImageDrawable( context.getResources().getDrawable(R.drawable.favorite_inactive));
		}
		
		// A new listener replaces the old one on every bind, so a tap acts on the item the row now
		// shows.
		holder.favorite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (getItem(position).isFavorite()) {
					holder.favorite.setImageDrawable( context.getResources().getDrawable(R.drawable.favorite_inactive));
					getItem(position).setFavorite(false);
					DataHolder.getInstance().addVideo(getItem(position));
					try {
						DataHolder.getInstance().save(context, DataHolder.getInstance().getVideos());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else {
					holder.favorite.setImageDrawable( context.getResources().getDrawable(R.drawable.favorite_active));
					getItem(position).setFavorite(true);
					DataHolder.getInstance().addVideo(getItem(position));
					try {
						DataHolder.getInstance().save(context, DataHolder.getInstance().getVideos());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				((MainActivity)context).refreshFavorites();
			}
		});
		
		holder.title.setText(this.getItem(position).getTitle());

		SpannableString content = new SpannableString(this.getItem(position).getDuration() != null ? this.getItem(position).getDuration() : "");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		holder.duration.setText(content);
		if (this.getItem(position).isFavorite()) {
			holder.favorite.setBackgroundDrawable( context.getResources().getDrawable(R.drawable.favorite_active));
		}
		else {
			holder.favorite.setBackgroundDrawable( context.getResources().getDrawable(R.drawable.favorite_inactive));
		}
		if (getItem(position).getImage() != null) {
			holder.imageHolder.setImageBitmap(getItem(position).getImage());
		}
		else {
			holder.imageHolder.setImageBitmap(null);
			// Load the thumbnail in the background, only once per video
			if (!getItem(position).isVideoRequsted()) {
				getItem(position).setVideoRequsted(true);
				new AsyncTask<ViewHolder, Void, Bitmap>() {
					ViewHolder v;
					
					@Override
					protected Bitmap doInBackground(ViewHolder... params) {
						Log.d("ListViewAdapter", "Position: " + Integer.toString(position));
						v = params[0];	
						return HttpCommunication.getImage(context, getItem(position).getVideoId(), null);
					}
			
					@Override
					protected void onPostExecute(Bitmap result) {
						super.onPostExecute(result);
						getItem(position).setImage(result);
						
						// The row may have been recycled while the download ran. For example, a
						// holder that now shows item 12 ignores the bitmap fetched for item 3.
						if (v.position == position) {
							v.imageHolder.setImageBitmap(result);
						}
						
						// Rebinds the visible rows, so any row showing this Video picks up the
						// stored bitmap through the getImage branch.
						notifyDataSetChanged();
					}
				}.execute(holder);
			}
		}
		
		return convertView;

	}

}
