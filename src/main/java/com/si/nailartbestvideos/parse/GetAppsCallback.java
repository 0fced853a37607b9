/*
 * Receives the apps built by ParseManager.getApps, or null when the row, its column or its JSON
 * could not be read.
 */
package com.si.nailartbestvideos.parse;

import com.si.nailartbestvideos.AppModel;

import java.util.ArrayList;

public interface GetAppsCallback {
	public void onReceived(ArrayList<AppModel> apps);
}
