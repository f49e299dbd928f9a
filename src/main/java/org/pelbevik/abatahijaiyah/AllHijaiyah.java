/*
 * Shows a grid of 28 letter buttons and, when one is tapped, hands that letter's position back to
 * the activity that launched this screen and closes. onClick maps each button's view id to one of
 * the int fields. sendData2Parent then puts that number under the key NUMBEROFHIJAIYAH into the
 * launching intent, returns it as an OK result and finishes. The numbers run 0 to 27 and the
 * receiver uses them as a row index into its letter tables, so their order must match those
 * tables.
 */
package org.pelbevik.abatahijaiyah;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class AllHijaiyah extends Activity implements View.OnClickListener {

	String NUMBEROFHIJAIYAH;

	/**
	 * Row numbers for each letter, 0 to 27 with no gaps or repeats. Changing one changes which row
	 * the receiving screen shows, so they must stay in step with that screen's table order.
	 */
	int all_alif = 0;
	int all_ba = 1;
	int all_ta = 2;
	int all_tsa = 3;
	int all_ja = 4;
	int all_kha = 5;
	int all_kho = 6;
	int all_da = 7;
	int all_dza = 8;
	int all_ro = 9;
	int all_za = 10;
	int all_sa = 11;
	int all_sya = 12;
	int all_sho = 13;
	int all_dho = 14;
	int all_tho = 15;

	int all_dzo = 16;
	int all_ain = 17;
	int all_ghoin = 18;
	int all_fa = 19;
	int all_qof = 20;
	int all_kaf = 21;
	int all_lam = 22;
	int all_mim = 23;
	int all_nun = 24;
	int all_waw = 25;
	int all_ha = 26;
	int all_ya = 27;

	/**
	 * One bundle is reused for every tap, and putInt overwrites the same key, so only the latest
	 * choice is sent.
	 */
	Bundle datathisclass = new Bundle();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allhijaiyah);
		// These locals reuse the field names and shadow the int fields only inside onCreate, while
		// onClick below sees the int fields.
		View all_alif = findViewById(R.id.all_alif);
		View all_ba = findViewById(R.id.all_ba);
		View all_ta = findViewById(R.id.all_ta);
		View all_tsa = findViewById(R.id.all_tsa);
		View all_ja = findViewById(R.id.all_ja);
		View all_kha = findViewById(R.id.all_kha);
		View all_kho = findViewById(R.id.all_kho);
		View all_da = findViewById(R.id.all_da);
		View all_dza = findViewById(R.id.all_dza);
		View all_ro = findViewById(R.id.all_ro);
		View all_za = findViewById(R.id.all_za);
		View all_sa = findViewById(R.id.all_sa);
		View all_sya = findViewById(R.id.all_sya);
		View all_sho = findViewById(R.id.all_sho);
		View all_dho = findViewById(R.id.all_dho);
		View all_tho = findViewById(R.id.all_tho);

		View all_dzo = findViewById(R.id.all_dzo);
		View all_ain = findViewById(R.id.all_ain);
		View all_ghoin = findViewById(R.id.all_ghoin);
		View all_fa = findViewById(R.id.all_fa);
		View all_qof = findViewById(R.id.all_qof);
		View all_kaf = findViewById(R.id.all_kaf);
		View all_lam = findViewById(R.id.all_lam);
		View all_mim = findViewById(R.id.all_mim);
		View all_nun = findViewById(R.id.all_nun);
		View all_waw = findViewById(R.id.all_waw);
		View all_ha = findViewById(R.id.all_ha);
		View all_ya = findViewById(R.id.all_ya);

		// All 28 buttons share this activity as listener, so onClick must tell them apart by view
		// id.
		all_alif.setOnClickListener(this);
		all_ba.setOnClickListener(this);
		all_ta.setOnClickListener(this);
		all_tsa.setOnClickListener(this);
		all_ja.setOnClickListener(this);
		all_kha.setOnClickListener(this);
		all_kho.setOnClickListener(this);
		all_da.setOnClickListener(this);
		all_dza.setOnClickListener(this);
		all_ro.setOnClickListener(this);
		all_za.setOnClickListener(this);
		all_sa.setOnClickListener(this);
		all_sya.setOnClickListener(this);
		all_sho.setOnClickListener(this);
		all_dho.setOnClickListener(this);
		all_tho.setOnClickListener(this);

		all_dzo.setOnClickListener(this);
		all_ain.setOnClickListener(this);
		all_ghoin.setOnClickListener(this);
		all_fa.setOnClickListener(this);
		all_qof.setOnClickListener(this);
		all_kaf.setOnClickListener(this);
		all_lam.setOnClickListener(this);
		all_mim.setOnClickListener(this);
		all_nun.setOnClickListener(this);
		all_waw.setOnClickListener(this);
		all_ha.setOnClickListener(this);
		all_ya.setOnClickListener(this);
	}

	public void onClick(View v) {
		// An id without a case does nothing and leaves this screen open. Example: tapping the
		// button with id all_sya sends 12.
		switch (v.getId()) {
		case R.id.all_alif:
			sendData2Parent(all_alif);
			break;
		case R.id.all_ba:
			sendData2Parent(all_ba);
			break;
		case R.id.all_ta:
			sendData2Parent(all_ta);
			break;
		case R.id.all_tsa:
			sendData2Parent(all_tsa);
			break;
		case R.id.all_ja:
			sendData2Parent(all_ja);
			break;
		case R.id.all_kha:
			sendData2Parent(all_kha);
			break;
		case R.id.all_kho:
			sendData2Parent(all_kho);
			break;
		case R.id.all_da:
			sendData2Parent(all_da);
			break;
		case R.id.all_dza:
			sendData2Parent(all_dza);
			break;
		case R.id.all_ro:
			sendData2Parent(all_ro);
			break;
		case R.id.all_za:
			sendData2Parent(all_za);
			break;
		case R.id.all_sa:
			sendData2Parent(all_sa);
			break;
		case R.id.all_sya:
			sendData2Parent(all_sya);
			break;
		case R.id.all_sho:
			sendData2Parent(all_sho);
			break;
		case R.id.all_dho:
			sendData2Parent(all_dho);
			break;
		case R.id.all_tho:
			sendData2Parent(all_tho);
			break;

		case R.id.all_dzo:
			sendData2Parent(all_dzo);
			break;
		case R.id.all_ain:
			sendData2Parent(all_ain);
			break;
		case R.id.all_ghoin:
			sendData2Parent(all_ghoin);
			break;
		case R.id.all_fa:
			sendData2Parent(all_fa);
			break;
		case R.id.all_qof:
			sendData2Parent(all_qof);
			break;
		case R.id.all_kaf:
			sendData2Parent(all_kaf);
			break;
		case R.id.all_lam:
			sendData2Parent(all_lam);
			break;
		case R.id.all_mim:
			sendData2Parent(all_mim);
			break;
		case R.id.all_nun:
			sendData2Parent(all_nun);
			break;
		case R.id.all_waw:
			sendData2Parent(all_waw);
			break;
		case R.id.all_ha:
			sendData2Parent(all_ha);
			break;
		case R.id.all_ya:
			sendData2Parent(all_ya);
			break;
		}
	}

	/**
	 * index is the row to select and is expected to be in 0 to 27.
	 */
	protected void sendData2Parent(int index) {
		datathisclass.putInt("NUMBEROFHIJAIYAH", index);
		// The launching intent is reused to carry the result. The receiver reads it with
		// getExtras().getInt("NUMBEROFHIJAIYAH"), so the key string must match on both sides.
		getIntent().putExtras(datathisclass);
		setResult(RESULT_OK, getIntent());
		// setResult has to come before finish so the launcher receives RESULT_OK rather than a
		// cancelled result.
		finish();
	}
}
