/*
 * Application class whose only state is a static reference to the MainActivity created last.
 */
package com.leroimis.vdpx;

import android.app.Application;

public class VDApp extends Application {
	/**
	 * Set by MainActivity when it is created.
	 */
	public static MainActivity mainActivity;
}
