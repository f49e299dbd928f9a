/*
 * Activity that, when created, only shows the help layout; it keeps no state and handles no input.
 */
package org.pelbevik.abatahijaiyah;

import android.app.Activity;
import android.os.Bundle;

/**
 * Help screen. Shows a short text on how to use the lesson page.
 */
public class HelpHijaiyah extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
