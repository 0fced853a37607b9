/*
 * Runs the main video screen. onCreate fills the shared DataHolder from the saved list, or from
 * the built-in JSON on a first launch. It then asks ParseManager for the server's videos, merges
 * in only those whose ids are unknown, and saves the whole list afterwards. refreshList is the one
 * place the adapter is refilled from DataHolder, filtered by the showFavorites toggle.
 * ListViewAdapter calls refreshFavorites back after a star flips, and the menu holder hides again
 * whenever one of its items is picked.
 */
package com.si.nailartbestvideos;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.parse.Parse;
import com.si.hairstyletutorials.R;
import com.si.nailartbestvideos.parse.GetAppsCallback;
import com.si.nailartbestvideos.parse.GetVideosCallback;
import com.si.nailartbestvideos.parse.ParseManager;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The video list: all videos or favourites only, refreshed from the Parse server on start.
 */
public class MainActivity extends Activity {

	/**
	 * Package id carried in the store link of the share post, which the share test checks for.
	 */
	public static final String PACKAGE_NAME = "com.si.hairstyletutorials";

	/**
	 * Static, so it outlives this activity: only the first onCreate in a process initializes
	 * Parse, and later instances skip that step.
	 */
	private static boolean parseInitialized = false;

	private ListView videoList;
	private ListViewAdapter adapter;
	private View noFavorites;
	private View menuHolder;
	private Button favoritesItem;
	private ParseManager parseManager;
	/**
	 * False shows every video and true shows only favourites; it also sets the switch button's
	 * label and whether refreshFavorites rebuilds the list.
	 */
	private boolean showFavorites = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		videoList = findViewById(R.id.video_list);
		noFavorites = findViewById(R.id.no_favorites_tv);
		menuHolder = findViewById(R.id.menu_item_holder);
		favoritesItem = findViewById(R.id.menu_item);

		// The saved list, or the built-in one on a first launch
		ArrayList<Video> videos = null;
		try {
			// load gives null when nothing has been saved yet, and that is the first-launch
			// signal; a saved list wholly replaces the built-in one.
			videos = DataHolder.getInstance().load(this);
			if (videos == null) {
				videos = DataHolder.getInstance().JsonToVector(JsonCreator.createInitialJson());
			}
		} catch (JSONException e) {
			// A JSON failure leaves an empty list instead of stopping the screen.
			e.printStackTrace();
			videos = new ArrayList<Video>();
		}
		// addVideos keys by video id: a repeated id replaces the earlier entry in its slot and
		// empty ids are dropped, so the 50 built-in entries give 49 rows.
		DataHolder.getInstance().addVideos(videos);
		// The adapter starts empty and refreshList fills it, so refreshList must run only after
		// setAdapter.
		adapter = new ListViewAdapter(this, new ArrayList<Video>());
		videoList.setAdapter(adapter);
		refreshList();

		videoList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				playVideo((Video) parent.getItemAtPosition(position));
			}
		});
		findViewById(R.id.menu_icon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuHolder.setVisibility(menuHolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			}
		});
		favoritesItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFavorites = !showFavorites;
				// The label names the view that a click switches to, so it reads "all" while
				// favourites are shown.
				favoritesItem.setText(showFavorites ? R.string.all : R.string.favorites);
				menuHolder.setVisibility(View.GONE);
				refreshList();
			}
		});
		findViewById(R.id.menu_item_more_apps).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuHolder.setVisibility(View.GONE);
				showMoreApps();
			}
		});
		findViewById(R.id.menu_item_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuHolder.setVisibility(View.GONE);
				startActivity(new Intent(MainActivity.this, ShareOnFacebookActivity.class));
			}
		});

		// Parse must be set up before the ParseManager below is made.
		if (!parseInitialized) {
			Parse.initialize(new Parse.Configuration.Builder(getApplicationContext())
					.applicationId(getString(R.string.parse_app_id))
					.clientKey(getString(R.string.parse_client_key))
					.server(getString(R.string.parse_server_url))
					.build());
			parseInitialized = true;
		}
		parseManager = new ParseManager(this);
		parseManager.getVideos(new GetVideosCallback() {
			@Override
			public void onReceived(ArrayList<Video> videos) {
				// A null result leaves both the list and the saved file as they are.
				if (videos == null) {
					return;
				}
				// Videos the list lacks are added and marked new
				for (Video video : videos) {
					if (DataHolder.getInstance().getVideo(video.getVideoId()) == null) {
						video.setVideoNew();
						DataHolder.getInstance().addVideo(video);
					}
				}
				try {
					// Saving after the merge keeps the new marks for the next launch, and the save
					// runs even when nothing was added.
					DataHolder.getInstance().save(MainActivity.this, DataHolder.getInstance().getVideos());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				refreshList();
			}
		}, true);
	}

	/**
	 * Shows all videos, or the favourites only with no_favorites when there are none.
	 */
	private void refreshList() {
		ArrayList<Video> videos = DataHolder.getInstance().getVideos();
		if (showFavorites) {
			ArrayList<Video> favorites = new ArrayList<Video>();
			for (Video video : videos) {
				if (video.isFavorite()) {
					favorites.add(video);
				}
			}
			videos = favorites;
		}
		// no_favorites appears only in the favourites view when that view is empty; an empty all
		// view shows neither text nor rows.
		noFavorites.setVisibility(showFavorites && videos.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.clear();
		adapter.addAll(videos);
	}

	/**
	 * Called by ListViewAdapter after a star flips.
	 */
	public void refreshFavorites() {
		// The all view is not rebuilt here, but the favourites view is rebuilt so that a video
		// just unstarred drops out.
		if (showFavorites) {
			refreshList();
		}
	}

	private void playVideo(Video video) {
		// For example, id "noUrl" with url "" plays VIDEO_BASE_URL + "noUrl", while a non-empty
		// url is used as is.
		String url = video.getVideoUrl() != null && video.getVideoUrl().length() > 0
				? video.getVideoUrl() : JsonCreator.VIDEO_BASE_URL + video.getVideoId();
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// Thrown when no installed app handles a VIEW intent for that URL.
			Toast.makeText(this, getString(R.string.error_player), Toast.LENGTH_SHORT).show();
		}
	}

	private void showMoreApps() {
		parseManager.getApps(new GetAppsCallback() {
			@Override
			public void onReceived(final ArrayList<AppModel> apps) {
				// Null apps means no dialog is shown.
				if (apps == null) {
					return;
				}
				// A fresh dialog is built for each click, listing the apps through
				// MoreAppsAdapter.
				final Dialog dialog = new Dialog(MainActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.more_apps_layout);
				ListView appsList = dialog.findViewById(R.id.apps_list);
				appsList.setAdapter(new MoreAppsAdapter(MainActivity.this, apps));
				appsList.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The position indexes the same apps list the adapter shows, and the
						// intent opens the store details page for that app's package.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + apps.get(position).getPkgName())));
					}
				});
				dialog.findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		}, true);
	}
}
