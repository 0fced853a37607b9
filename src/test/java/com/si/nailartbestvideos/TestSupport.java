/*
 * Helpers shared by all tests. waitFor and waitForServer drive the Robolectric main looper until
 * the app reaches a state, and launchMain and row start the main screen and read it. parseServer,
 * createRow and deleteRows set up server data over plain HTTP with the master key, outside the
 * app's Parse client. serveImages answers icon requests for the More apps test.
 */
package com.si.nailartbestvideos;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.si.hairstyletutorials.R;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Launches the app's screens, waits for them, and makes rows on the local Parse server. */
public class TestSupport {

	/** The master key that server/start.sh starts the server with. */
	private static final String MASTER_KEY = "hairstyletutorials-master";

	/** Runs the main looper until the supplier gives a value other than null or false. */
	public static <T> T waitFor(Supplier<T> condition) {
		// The deadline is 15 seconds from now; each pass idles once, checks the condition and
		// sleeps 20 ms.
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			// Idling runs everything posted to the main looper, such as AsyncTask results and
			// server callbacks, on this test thread; without it nothing the app posts would
			// happen.
			shadowOf(Looper.getMainLooper()).idle();
			T value = condition.get();
			// Any non-null value except Boolean.FALSE counts, so a supplier can return an object
			// such as an Intent, or a boolean.
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// fail throws, so the return after it is never reached.
		fail("timed out");
		return null;
	}

	/** Waits until no ParseManager progress dialog shows, that is until the server answered. */
	public static void waitForServer() {
		// Looks at every dialog shown so far and passes once none of the progress dialogs is still
		// on screen.
		waitFor(() -> ShadowDialog.getShownDialogs().stream()
				.noneMatch(dialog -> dialog instanceof ProgressDialog && dialog.isShowing()));
	}

	/** Starts MainActivity, as the splash does, and waits for its refresh from the server. */
	public static MainActivity launchMain() {
		// setup runs create, start and resume, so onCreate's server request is already sent before
		// the wait begins.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForServer();
		return main;
	}

	/** The row view that the list shows at a position. */
	public static View row(MainActivity main, int position) {
		ListView list = main.findViewById(R.id.video_list);
		// getChildAt counts only rows on screen, so the position is made relative to the first
		// visible one, and a row off screen gives null.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/**
	 * Serves a small PNG for each given path on the thumbnail host (img.youtube.com, which the
	 * build's hosts file points at 127.0.0.5), and 404 for any other path.
	 */
	public static HttpServer serveImages(int size, String... paths) throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", png);
		// A backlog of 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.5", 80), 0);
		server.createContext("/", exchange -> {
			boolean found = Arrays.asList(paths).contains(exchange.getRequestURI().getPath());
			// A length of -1 sends headers with no body, which the 404 reply uses.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
			if (found) {
				exchange.getResponseBody().write(png.toByteArray());
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	/** Sends one request to the Parse server with the master key and returns its JSON answer. */
	public static JSONObject parseServer(String method, String path, Object body)
			throws IOException, JSONException {
		// The server URL comes from the same string resource the app uses, with the path appended,
		// for example "classes/Hairstyle".
		HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication()
				.getString(R.string.parse_server_url) + path).openConnection();
		connection.setRequestMethod(method);
		connection.setRequestProperty("X-Parse-Application-Id",
				RuntimeEnvironment.getApplication().getString(R.string.parse_app_id));
		connection.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
		// The body's toString is sent as UTF-8 JSON, so a JSONObject or a JSONArray both work; a
		// null body sends nothing, as for GET and DELETE.
		if (body != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
		// Error statuses are read from the error stream, so a refused request returns the server's
		// JSON error instead of throwing.
		try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
				: connection.getErrorStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	/** Makes one row and returns its objectId. */
	public static String createRow(String className, JSONObject row) throws IOException, JSONException {
		// The POST reply carries the new row's objectId, which tests later use to DELETE that row.
		return parseServer("POST", "classes/" + className, row).getString("objectId");
	}

	public static void deleteRows(String className) throws IOException, JSONException {
		// At most 1000 rows are listed, so one call deletes no more than that many.
		JSONArray rows = parseServer("GET", "classes/" + className + "?limit=1000", null).getJSONArray("results");
		for (int i = 0; i < rows.length(); i++) {
			parseServer("DELETE", "classes/" + className + "/" + rows.getJSONObject(i).getString("objectId"), null);
		}
	}
}
