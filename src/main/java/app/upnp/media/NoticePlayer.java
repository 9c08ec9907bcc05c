package app.upnp.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Plays the bundled notice.mp3 asset on a muted loop once preparation finishes.
 */
public class NoticePlayer implements MediaPlayer.OnPreparedListener 
{
  public MediaPlayer player = null;
  
  public Context context = null;
  
  public NoticePlayer(Context context){
    this.context = context;
    this.player = new MediaPlayer();
    this.player.setOnPreparedListener(this);
    try
    {
      if ((this.player != null) && (this.player.isPlaying()))
      {
        this.player.stop();
        this.player.reset();
      }
      // If the asset cannot be opened, descriptor stays null, no data source is set, and
      // onPrepared never runs.
      AssetFileDescriptor asset = null;
      FileDescriptor descriptor = null;
      try
      {
        asset = this.context.getAssets().openFd("notice.mp3");
        descriptor = asset.getFileDescriptor();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      if ((this.player != null) && (descriptor != null))
      {
        this.player.setDataSource(descriptor, asset.getStartOffset(), asset.getLength());
        this.player.prepareAsync();
      }
      Log.e("", " mediaPlayer.prepareAsync()");
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  public void onPrepared(MediaPlayer mediaPlayer){
    Log.e("", "onPrepared(MediaPlayer mp)");

    // Zero volume on both channels keeps playback silent while it runs.
    mediaPlayer.setVolume(0.0f, 0.0f);
    mediaPlayer.start();
    mediaPlayer.setLooping(true);
  }
}
