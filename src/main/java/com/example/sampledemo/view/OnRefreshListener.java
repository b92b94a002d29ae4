package com.example.sampledemo.view;

/**
 * Called when the user pulls a {@link PullToRefreshListView} down at the top or up at the bottom.
 */
public interface OnRefreshListener {

	/**
	 * Runs on the UI thread when a long enough pull is released.
	 */
	void onRefresh();
}
