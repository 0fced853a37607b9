/*
 * Lets the user share the app on Facebook from a dialog-style screen. onCreate builds the Facebook
 * client and reloads any saved token and expiry from private preferences. The share button posts
 * at once when that session is valid; otherwise it authorizes first, and LoginDialogListener saves
 * the new credentials and then posts. postToWall fills a stream.publish bundle with a hand-built
 * properties JSON and an actions JSON, and each outcome of that dialog closes the activity. The
 * progress helpers keep at most one dialog, in the dialog field.
 */
package com.si.nailartbestvideos;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.si.hairstyletutorials.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ShareOnFacebookActivity extends Activity {
	/**
	 * Preference file name; saveCredentials and restoreCredentials must use the same file and key
	 * names, or a saved session is never found.
	 */
	private static final String KEY = "facebook-credentials";
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "expires_in";
	private static final String[] PERMISSIONS = new String[] {
			"publish_stream" };
	ProgressDialog dialog;
	private Facebook facebook;

	/**
	 * Stores the client's current token and expiry; commit writes synchronously and returns
	 * whether the write succeeded.
	 */
	public boolean saveCredentials(Facebook facebook) {
		Editor editor = getApplicationContext()
				.getSharedPreferences(KEY, Context.MODE_PRIVATE).edit();
		editor.putString(TOKEN, facebook.getAccessToken());
		editor.putLong(EXPIRES, facebook.getAccessExpires());
		return editor.commit();
	}

	/**
	 * With nothing saved, the token is restored as null and the expiry as 0, and the returned
	 * validity check reports that session; onCreate ignores the result because share checks
	 * validity again.
	 */
	public boolean restoreCredentials(Facebook facebook) {
		SharedPreferences sharedPreferences = getApplicationContext()
				.getSharedPreferences(KEY, Context.MODE_PRIVATE);
		facebook.setAccessToken(sharedPreferences.getString(TOKEN, null));
		facebook.setAccessExpires(sharedPreferences.getLong(EXPIRES, 0));
		return facebook.isSessionValid();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
		restoreCredentials(facebook);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.facebook_dialog);
	}

	public void doNotShare(View button) {
		finish();
	}

	/**
	 * Chooses between logging in first and posting directly, based on the session restored in
	 * onCreate or saved after a login.
	 */
	public void share(View button) {
		if (!facebook.isSessionValid()) {
			loginAndPostToWall();
		} else {
			postToWall();
		}
	}

	/**
	 * The result of authorization arrives in LoginDialogListener, which continues to postToWall
	 * only on success.
	 */
	public void loginAndPostToWall() {
		facebook.authorize(this, PERMISSIONS, Facebook.FORCE_DIALOG_AUTH,
				new LoginDialogListener());
	}

	public void postToWall() {
		Bundle parameters = new Bundle();

		JSONObject download_bt = new JSONObject();
		try {
			download_bt.put("text", "Android");
			download_bt.put("href", "https://play.google.com/store/apps/details?id="+MainActivity.PACKAGE_NAME);

			// The value is inserted as raw JSON text, so this gives a nested object such as
			// {"Download yours":{"text":"Android","href":"..."}} rather than a quoted string.
			String propertiesString = jsonToStringOrdered("Download yours",
					download_bt.toString());

			parameters.putString("name",
					"The best collection of hairstyle video tutorials");
						parameters.putString("caption",
								"Posted from '" + getString(R.string.app_name) + "'");
			parameters.putString("link", "https://page.example/hairstyle-tutorials");
			parameters.putString("picture", "https://files.example/hairstyle_tutorials_picture.png");
			parameters.putString("properties", propertiesString);
			
			try {
		           // If building actions fails, the error is printed and the post still goes ahead
		           // without an actions parameter.
		           JSONStringer topLevel = new JSONStringer();
		           topLevel.object()
		               .key("name").value("Download from Google Play")
		               .key("link").value("https://play.google.com/store/apps/details?id="+MainActivity.PACKAGE_NAME)
		               .endObject();
		           parameters.putString("actions", topLevel.toString());
		       } catch (JSONException e) {
		           e.printStackTrace();
		       }

			// Each of the four outcomes finishes the activity; errors also show a toast, while
			// completion and cancel only log.
			facebook.dialog(ShareOnFacebookActivity.this, "stream.publish",
					parameters, new DialogListener() {

						@Override
						public void onFacebookError(FacebookError e) {
							showToast("onFacebookError " + e.toString());
							finish();
						}

						@Override
						public void onError(DialogError e) {
							showToast("onError " + e.toString());
							finish();
						}

						@Override
						public void onComplete(Bundle values) {
							Log.d("onComplete", values.toString());
							finish();
						}

						@Override
						public void onCancel() {
							Log.d("onCancel", "");
							finish();
						}

					});

		} catch (JSONException e) {
			Log.e("FACEBOOK", e.getLocalizedMessage(), e);
		}
	}

	
	/**
	 * Saves credentials before posting, so a later share can skip the login; each failure or
	 * cancel shows a toast and closes the screen.
	 */
	class LoginDialogListener implements DialogListener {
		public void onComplete(Bundle values) {
			saveCredentials(facebook);
			postToWall();
		}

		public void onFacebookError(FacebookError error) {
			showToast("Authentication with Facebook failed!");
			ShareOnFacebookActivity.this.finish();
		}

		public void onError(DialogError error) {
			showToast("Authentication with Facebook failed!");
			ShareOnFacebookActivity.this.finish();
		}

		public void onCancel() {
			showToast("Authentication with Facebook cancelled!");
			ShareOnFacebookActivity.this.finish();

		}
	}
	
	private void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}
	
	/**
	 * Creates the dialog on the first call and afterwards only updates the message of the same
	 * dialog.
	 */
	public void showProgressDialog(String message) {
		if (dialog == null) {
			dialog = ProgressDialog.show(ShareOnFacebookActivity.this, "",
					message);
		}
		dialog.setMessage(message);
		dialog.show();
	}

	public void dismisProgressDailog() {
		// Clearing the field lets the next showProgressDialog create a fresh dialog.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
	
	
	/**
	 * Plain concatenation keeps the keys in the given order; keys are not escaped, and values must
	 * already be valid JSON text.
	 */
	public String jsonToStringOrdered(String jsonkey1, String jsonvalue1,
			String jsonkey2, String jsonvalue2) {
		return "{\"" + jsonkey1 + "\":" + jsonvalue1 + ",\""
				+ jsonkey2 + "\":" + jsonvalue2 + "}";
	}

	public String jsonToStringOrdered(String jsonkey1, String jsonvalue1) {
		return "{\"" + jsonkey1 + "\":" + jsonvalue1 + "}";
	}

}
