/*
 * Main menu screen with three buttons. One opens the single-letter lesson screen, one opens the
 * help screen, and one sends an ACTION_VIEW intent for a web address so a browser can show it.
 * Each launch is wrapped in try/catch, and a failure, such as no app being able to handle the
 * intent, is only printed to standard output.
 */
package org.pelbevik.abatahijaiyah;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class Hijaiyah extends Activity implements View.OnClickListener {

	public View start1;
	public View help;
	public View about ;
	public View allhijaiyah;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		System.out.println("Cover: onCreate is runing");
		
		start1 = findViewById(R.id.start);
		start1.setOnClickListener(this);
		
		help = findViewById(R.id.help);
		help.setOnClickListener(this);
		
		about = findViewById(R.id.about);
		about.setOnClickListener(this);
		
	}
	public void onClick(View v) {
		// A click on any view without a case here is ignored.
		switch (v.getId()) {
		case R.id.start:
			try {
				startActivity(new Intent(this, OneHijaiyah.class));
				System.out.println("start click");
			} catch (Exception x) {
				System.out.println(x.getMessage());
			}
			break;
		case R.id.help:
			try {
				startActivity(new Intent(this, HelpHijaiyah.class));
			} catch (Exception x) {
				System.out.println(x.getMessage());
			}
			break;
		case R.id.about:
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://hijaiyah-app.example"));  
				startActivity(i);
			} catch (Exception x) {
				System.out.println(x.getMessage());
			}
			break;
		}		
	}
}
