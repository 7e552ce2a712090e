/*
 * Plays eight flute sound clips through one shared SoundPool and shows a banner ad. onCreate
 * builds the pool, registers this activity for load callbacks and queues all eight raw resources,
 * keeping the returned sample IDs in fields. The public Do methods each take a View, as click
 * handlers do, and play one of those samples. onDestroy releases the pool, so no Do method may
 * play after it.
 */
package com.talsaria.flute;

import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends ActionBarActivity implements OnLoadCompleteListener {
	
	SoundPool sp;
	int soundId1;
	int soundId2;
	int soundId3;
	int soundId4;
	int soundId5;
	int soundId6;
	int soundId7;
	int soundId8;
	int streamID1;
	int streamID2;
	int streamID3;
	int streamID4;
	int streamId5;
	int streamId6;
	int streamId7;
	int streamId8;
	
	
	
	/**
	 * At most two clips sound at once; a third play call makes the pool stop one of the running
	 * streams.
	 */
	final int MAX_STREAMS = 2;
	final String LOG_TAG = "myLogs";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Loading is asynchronous, so sample IDs come back at once but a clip only becomes
		// playable after its load finishes.
		sp = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
		sp.setOnLoadCompleteListener(this);
		
		// Each sample ID is kept so the matching Do method can play it.
		soundId1 = sp.load(this, R.raw.fl1, 1);
		Log.d(LOG_TAG, "soundId1 = " + soundId1);
		soundId2 = sp.load(this, R.raw.fl2, 1);
		Log.d(LOG_TAG, "soundId2 = " + soundId2);
		soundId3 = sp.load(this, R.raw.fl3, 1);
		Log.d(LOG_TAG, "soundId3 = " + soundId3);
		soundId4 = sp.load(this, R.raw.fl4, 1);
		Log.d(LOG_TAG, "soundId4 = " + soundId4);
		soundId5 = sp.load(this, R.raw.fl5, 1);
		Log.d(LOG_TAG, "soundId5 = " + soundId5);
		soundId6 = sp.load(this, R.raw.fl6, 1);
		Log.d(LOG_TAG, "soundId6 = " + soundId6);
		soundId7 = sp.load(this, R.raw.fl7, 1);
		Log.d(LOG_TAG, "soundId7 = " + soundId7);
		soundId8 = sp.load(this, R.raw.fl8, 1);
		Log.d(LOG_TAG, "soundId8 = " + soundId8);
		
		
	}
	public void Do1(View view){
		// Full left and right volume, priority 0, no looping, normal rate; a sample still loading
		// returns stream 0 and stays silent.
		sp.play(soundId1, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}
	public void Do2(View view){
		sp.play(soundId2, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}
	public void Do3(View view){
		sp.play(soundId3, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}	public void Do4(View view){
		sp.play(soundId4, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}	public void Do5(View view){
		sp.play(soundId5, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}	public void Do6(View view){
		sp.play(soundId6, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}	public void Do7(View view){
		sp.play(soundId7, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}	public void Do8(View view){
		sp.play(soundId8, 1.0f, 1.0f, 0, 0, 1.0f);
		
	}
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		// Status 0 means the sample loaded; the result is only logged and nothing waits on it.
		Log.d(LOG_TAG, "onLoadComplete, sampleId = " + sampleId + ", status = " + status);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the pool's native audio resources once the activity goes away.
		sp.release();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {


		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();


		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
