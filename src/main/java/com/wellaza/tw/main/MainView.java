/*
 * Lets MainViewModel hand a clicked view's id to the activity.
 */
package com.wellaza.tw.main;

public interface MainView {

	void handleTabClick(int id);
}
