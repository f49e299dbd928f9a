/*
 * Lets a layout declare an AdView as an ordinary View, with no ad logic of its own.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view, which no registry here serves. It is a plain View that
 * a layout can hold; requestFreshAd asks for nothing and shows no ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
	}
}
