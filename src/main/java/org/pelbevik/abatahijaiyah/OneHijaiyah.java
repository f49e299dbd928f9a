/*
 * Lesson screen that shows one letter at a time as six pictures and plays its sounds.
 * numberOfCount is the shared row index into two parallel tables: listhijaiyah supplies the six
 * images and listsoundhijaiyah the four sounds, so both must keep 28 rows in the same order. The
 * arrow buttons step the index and call continueHijaiyah to redraw and play. The all button opens
 * the letter picker, whose result sets the index directly, and tapping pictures 1 to 4 plays the
 * matching sound column. continueHijaiyah needs onCreate to have bound the image views first.
 */
package org.pelbevik.abatahijaiyah;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.admob.android.ads.AdView;

public class OneHijaiyah extends Activity implements View.OnClickListener {
	View goleft;
	View goall;
	View goright;
	View gohome;
	MediaPlayer playvoice;
	ImageView onehijaiyah0;
	ImageView onehijaiyah1;
	ImageView onehijaiyah2;
	ImageView onehijaiyah3;
	ImageView onehijaiyah4;
	ImageView onehijaiyah5;
	/**
	 * Current letter row, 0 to 27 while a letter is shown. It starts at 0, so the first sound
	 * played is from the first row.
	 */
	public int numberOfCount = 0;

	/**
	 * Sound resources, one row per letter with four columns. Column 0 is played by picture 1 and
	 * on every redraw, and columns 1 to 3 are played by pictures 2 to 4.
	 */
	int[][] listsoundhijaiyah = { 
			{ R.raw.big_alif, R.raw.a, R.raw.i, R.raw.u },
			{ R.raw.big_ba, R.raw.ba, R.raw.bi, R.raw.bu },
			{ R.raw.big_ta, R.raw.ta, R.raw.ti, R.raw.tu },
			{ R.raw.big_tsa, R.raw.tsa, R.raw.tsi, R.raw.tsu },
			{ R.raw.big_ja, R.raw.ja, R.raw.ji, R.raw.ju },
			{ R.raw.big_ha, R.raw.ha, R.raw.hi, R.raw.hu },
			{ R.raw.big_kha, R.raw.kha, R.raw.khi, R.raw.khu },
			{ R.raw.big_dal, R.raw.da, R.raw.di, R.raw.du },
			{ R.raw.big_dza, R.raw.dza, R.raw.dzi, R.raw.dzu },
			{ R.raw.big_ro, R.raw.ro, R.raw.ri, R.raw.ru },
			{ R.raw.big_za, R.raw.za, R.raw.zi, R.raw.zu },
			{ R.raw.big_sa, R.raw.sa, R.raw.si, R.raw.su },
			{ R.raw.big_sya, R.raw.sya, R.raw.syi, R.raw.syu },
			{ R.raw.big_sho, R.raw.sho, R.raw.shi, R.raw.shu },
			{ R.raw.big_dhot, R.raw.dho, R.raw.dhi, R.raw.dhu },
			{ R.raw.big_tho, R.raw.tho, R.raw.thi, R.raw.thu },
			{ R.raw.dzo, R.raw.dzo, R.raw.dzi_d, R.raw.dzu_d }, // DZO Tebal
			{ R.raw.big_ain, R.raw.a_3, R.raw.i_3, R.raw.u_3 },
			{ R.raw.big_ghoin, R.raw.gho, R.raw.ghi, R.raw.ghu },
			{ R.raw.big_fa, R.raw.fa, R.raw.fi, R.raw.fu },
			{ R.raw.big_qof, R.raw.qa, R.raw.qi, R.raw.qu },
			{ R.raw.big_kaf, R.raw.ka, R.raw.ki, R.raw.ku },
			{ R.raw.big_lam, R.raw.la, R.raw.li, R.raw.lu },
			{ R.raw.big_mim, R.raw.ma, R.raw.mi, R.raw.mu },
			{ R.raw.big_nun, R.raw.na, R.raw.ni, R.raw.nu },
			{ R.raw.big_waw, R.raw.wa, R.raw.wi, R.raw.wu },
			{ R.raw.hha, R.raw.hha, R.raw.hhi, R.raw.hhu }, 
			{ R.raw.big_ya, R.raw.ya, R.raw.yi, R.raw.yu } };

	/**
	 * Image resources, one row per letter with six columns. In continueHijaiyah, column n goes to
	 * view onehijaiyah n.
	 */
	int[][] listhijaiyah = {
			{ R.drawable.il_alif, R.drawable.big_alif, R.drawable.a, R.drawable.i, R.drawable.u,
					R.drawable.teks_alif }, 
			{ R.drawable.il_ba, R.drawable.big_ba, R.drawable.ba, R.drawable.bi, R.drawable.bu,
					R.drawable.teks_ba },
			{ R.drawable.il_ta, R.drawable.big_ta, R.drawable.ta, R.drawable.ti,R.drawable.tu,
					R.drawable.teks_ta }, 
			{ R.drawable.il_tsa, R.drawable.big_tsa,R.drawable.tsa, R.drawable.tsi, R.drawable.tsu,
					R.drawable.teks_tsa }, 
			{ R.drawable.il_jim, R.drawable.big_ja, R.drawable.ja, R.drawable.ji, R.drawable.ju,
					R.drawable.teks_jim },
			{ R.drawable.il_kha, R.drawable.big_kha, R.drawable.kha_1,R.drawable.khi_1,R.drawable.khu_1,
					R.drawable.teks_kha },
			{ R.drawable.il_kho, R.drawable.big_kho, R.drawable.kho, R.drawable.khi, R.drawable.khu,
					R.drawable.teks_kho }, 
			{ R.drawable.il_dal, R.drawable.big_dal, R.drawable.da, R.drawable.di, R.drawable.du,
					R.drawable.teks_dal },
			{ R.drawable.il_dza, R.drawable.big_dza, R.drawable.dza, R.drawable.dzi, R.drawable.dzu,
					R.drawable.teks_dza }, 
			{ R.drawable.il_ro, R.drawable.big_ro, R.drawable.ro, R.drawable.ri, R.drawable.ru,
					R.drawable.teks_ro }, 
			{ R.drawable.il_za,R.drawable.big_za, R.drawable.za, R.drawable.zi, R.drawable.zu,
					R.drawable.teks_za }, 
			{ R.drawable.il_sa, R.drawable.big_sa, R.drawable.sa, R.drawable.si, R.drawable.su,
					R.drawable.teks_sa },
			{ R.drawable.il_sya, R.drawable.big_sya, R.drawable.sya, R.drawable.syi, R.drawable.syu,
					R.drawable.teks_sya }, 
			{ R.drawable.il_sho, R.drawable.big_sho, R.drawable.sho, R.drawable.shi, R.drawable.shu,
					R.drawable.teks_sho }, 
			{ R.drawable.il_dho, R.drawable.big_dhot, R.drawable.dho, R.drawable.dhi, R.drawable.dhu,
					R.drawable.teks_dho },
			{ R.drawable.il_tho, R.drawable.big_tho, R.drawable.tho, R.drawable.thi, R.drawable.thu,
					R.drawable.teks_tho }, 
			{ R.drawable.il_dzo, R.drawable.big_dzo, R.drawable.dzo,R.drawable.dzi_d,R.drawable.dzu_d,
					R.drawable.teks_dzo }, 
			{ R.drawable.il_3ain, R.drawable.big_ain, R.drawable.a_3, R.drawable.i_3,R.drawable.u_3,
					R.drawable.teks_ain }, 
			{ R.drawable.il_ghoin,R.drawable.big_ghoin, R.drawable.gho, R.drawable.ghi, R.drawable.ghu,
					R.drawable.teks_ghoin },
			{ R.drawable.il_fa, R.drawable.big_fa, R.drawable.fa, R.drawable.fi, R.drawable.fu,
					R.drawable.teks_fa },
			{ R.drawable.il_qof, R.drawable.big_qof, R.drawable.qa, R.drawable.qi, R.drawable.qu,
					R.drawable.teks_qof },
			{ R.drawable.il_ka, R.drawable.big_kaf, R.drawable.ka, R.drawable.ki, R.drawable.ku,
					R.drawable.teks_kaf }, 
			{ R.drawable.il_lam, R.drawable.big_lam,R.drawable.la, R.drawable.li, R.drawable.lu,
					R.drawable.teks_lam },
			{ R.drawable.il_mim, R.drawable.big_mim,R.drawable.ma, R.drawable.mi, R.drawable.mu,
					R.drawable.teks_mim }, 
			{ R.drawable.il_nun, R.drawable.big_nun, R.drawable.na, R.drawable.ni, R.drawable.nu,
					R.drawable.teks_nun }, 
			{ R.drawable.il_waw, R.drawable.big_waw, R.drawable.wa, R.drawable.wi, R.drawable.wu,
					R.drawable.teks_waw },
			{ R.drawable.il_ha, R.drawable.big_ha, R.drawable.ha, R.drawable.hi, R.drawable.hu,
					R.drawable.teks_ha },
			{ R.drawable.il_ya, R.drawable.big_ya, R.drawable.ya, R.drawable.yi, R.drawable.yu,
					R.drawable.teks_ya } };

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onehijaiyah);
	    AdView adView = (AdView) findViewById(R.id.ad);
	    // Asks the ad banner in this layout to load a new ad.
	    adView.requestFreshAd();
	    
		System.out.println("OneHijaiyah OnCreate runing 0");
		onehijaiyah0 = (ImageView) findViewById(R.id.onehijaiyah0);
		// All six pictures register this listener, but only pictures 1 to 4 have cases in onClick.
		onehijaiyah0.setOnClickListener(this);
		onehijaiyah1 = (ImageView) findViewById(R.id.onehijaiyah1);
		onehijaiyah1.setOnClickListener(this);
		onehijaiyah2 = (ImageView) findViewById(R.id.onehijaiyah2);
		onehijaiyah2.setOnClickListener(this);
		onehijaiyah3 = (ImageView) findViewById(R.id.onehijaiyah3);
		onehijaiyah3.setOnClickListener(this);
		onehijaiyah4 = (ImageView) findViewById(R.id.onehijaiyah4);
		onehijaiyah4.setOnClickListener(this);
		onehijaiyah5 = (ImageView) findViewById(R.id.onehijaiyah5);
		onehijaiyah5.setOnClickListener(this);
		goright = findViewById(R.id.goright);
		goright.setOnClickListener(this);
		gohome = findViewById(R.id.gohome);
		gohome.setOnClickListener(this);
		goall = findViewById(R.id.goall);
		goall.setOnClickListener(this);
		goleft = findViewById(R.id.goleft);
		goleft.setOnClickListener(this);
		// Plays row 0, column 0 at start. Until continueHijaiyah first runs, the pictures show
		// whatever the layout defines.
		playVoice(0);
		System.out.println("OneHijaiyah OnCreate runing 1");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Picture n plays sound column n minus 1 of the current row, and only this case catches a
		// playback failure.
		case R.id.onehijaiyah1:
			try {
				playVoice(0);
			} catch (Exception e) {
				System.out.println("NO Voice - count: " + numberOfCount + " exception: " + e.getMessage());
			}
			break;

		case R.id.onehijaiyah2:
			playVoice(1);
			break;

		case R.id.onehijaiyah3:
			playVoice(2);
			break;

		case R.id.onehijaiyah4:
			playVoice(3);
			break;

		case R.id.goall:
			try {
				Intent i = new Intent(this, AllHijaiyah.class);
				// Request code 1 is passed, but onActivityResult does not check it.
				startActivityForResult(i, 1);
			} catch (Exception x) {
				System.out.println(x.getMessage());
			}
			break;

		case R.id.goleft:
			try {
				// Example: from row 0 this gives -1, which makes continueHijaiyah call finish.
				numberOfCount--;
				continueHijaiyah();
				System.out.println("count " + numberOfCount);
			} catch (Exception e) {
				System.out.println("count " + numberOfCount + " exception "
						+ e.getMessage() + "listhijaiyah[" + numberOfCount
						+ "][0]+");
			}
			break;

		case R.id.gohome:
			finish();
			break;

		case R.id.goright:
			try {
				// Example: from row 27 this gives 28, which continueHijaiyah wraps back to 0.
				numberOfCount++;
				continueHijaiyah();
				System.out.println("count " + numberOfCount);
			} catch (Exception e) {
				System.out.println("count " + numberOfCount + " exception "
						+ e.getMessage() + "listhijaiyah[" + numberOfCount
						+ "][0]+");
			}
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("Onehijaiyah onActivityResult, result :"+ resultCode + " request :"+requestCode );
		// Only an OK result changes the index. Leaving the picker with back returns
		// RESULT_CANCELED, so the current letter stays.
		if (resultCode == RESULT_OK) {
			// The value comes from AllHijaiyah under the same key and lies in 0 to 27, so it
			// indexes both tables directly.
			numberOfCount = data.getExtras().getInt("NUMBEROFHIJAIYAH");
			continueHijaiyah();
		}
	}

	/**
	 * hurufke selects the sound column, 0 to 3, within row numberOfCount.
	 */
	public void playVoice(int hurufke) {
		// A new player is created on each call, so quick taps play over each other instead of
		// restarting one sound. The field keeps only the latest player.
		playvoice = MediaPlayer.create(this,
				listsoundhijaiyah[numberOfCount][hurufke]);
		playvoice.start();
		// Each player releases itself when playback ends, freeing its native resources, after
		// which the field may refer to a released player.
		playvoice
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
	}

	public void continueHijaiyah() {
		// Going past the last row wraps to the first, so stepping right cycles through the
		// letters.
		if (numberOfCount >= listhijaiyah.length)
			numberOfCount = 0;
		// finish() only schedules closing and does not return from this method. The lines below
		// still run with a negative index, the array access throws, and the arrow handlers catch
		// and print that exception.
		if (numberOfCount < 0)
			finish();
		// The column order decides which picture gets which image, and playVoice(0) then sounds
		// the new letter.
		onehijaiyah0.setBackgroundResource(listhijaiyah[numberOfCount][0]);
		onehijaiyah1.setBackgroundResource(listhijaiyah[numberOfCount][1]);
		onehijaiyah2.setBackgroundResource(listhijaiyah[numberOfCount][2]);
		onehijaiyah3.setBackgroundResource(listhijaiyah[numberOfCount][3]);
		onehijaiyah4.setBackgroundResource(listhijaiyah[numberOfCount][4]);
		onehijaiyah5.setBackgroundResource(listhijaiyah[numberOfCount][5]);
		playVoice(0);
	}

}
