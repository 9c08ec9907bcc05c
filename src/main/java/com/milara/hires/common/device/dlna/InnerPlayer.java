/*
 * Loads the bundled asset "notice.mp3" into a MediaPlayer at construction and prepares it
 * asynchronously. When preparation completes, onPrepared starts it looping at zero volume. play,
 * pause and release all act on that one player instance. release nulls the field.
 */
package com.milara.hires.common.device.dlna;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;

public class InnerPlayer implements MediaPlayer.OnPreparedListener {

	private MediaPlayer mediaPlayer = null;
	private Context mContext = null;
	private final String fnMP3 = "notice.mp3";
	
	public void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public InnerPlayer(Context context) {
		mContext = context;
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);

		try {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.reset();
			}
			AssetFileDescriptor assetFD = mContext.getAssets().openFd(fnMP3);
			FileDescriptor filePath = assetFD.getFileDescriptor();
			if (mediaPlayer != null && filePath != null) {

				// The asset descriptor can point into a larger packaged file, so the start offset
				// and length select just the asset's bytes.
				mediaPlayer.setDataSource(filePath, assetFD.getStartOffset(), assetFD.getLength());
				mediaPlayer.prepareAsync();

			}
			Log.e("", " mediaPlayer.prepareAsync()");
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public void play() {
		mediaPlayer.start();
		Log.e("", " mediaPlayer.start()");
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.e("", "onPrepared(MediaPlayer mp)");
		// Both channels are set to zero, so the looping playback makes no sound.
		mp.setVolume(0f, 0f);
		mp.start();
		mp.setLooping(true);

	}

	public void pause() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			Log.e("", " mediaPlayer.pause()");
		}
	}

}
