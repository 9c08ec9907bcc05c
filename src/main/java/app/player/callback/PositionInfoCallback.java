package app.player.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.GetPositionInfo;
import org.jupnp.support.model.PositionInfo;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import org.json.JSONObject;

/**
 * Reports position info to the handler as message 24; a failure sends an empty message 22.
 */
public class PositionInfoCallback extends GetPositionInfo
{
  public String tag = "GetPositionInfoCallback";
  
  public Handler handler;
  
  public PositionInfoCallback(Service service, Handler handler, Context context)  {
    super(service);
    this.handler = handler;
  }
  
  @Override
  public void failure(ActionInvocation invocation, UpnpResponse response, String errorMessage)  {
    Log.e(this.tag, "failed " + errorMessage);
    this.handler.sendEmptyMessage(22);
  }
  
  @Override
  public void success(ActionInvocation invocation)  {
    super.success(invocation);
  }
  
  @Override
  public void received(ActionInvocation invocation, PositionInfo positionInfo)  {
    // Message 24 is always sent. Which bundle keys it carries depends on how far metadata parsing
    // got.
    Message message = this.handler.obtainMessage(24);
    Bundle bundle = new Bundle();
    bundle.putString("TrackDuration", positionInfo.getTrackDuration());
    bundle.putString("RelTime", positionInfo.getRelTime());
    message.setData(bundle);
    if (!TextUtils.isEmpty(positionInfo.getTrackMetaData())) {
      String bitsPerSampmle = positionInfo.getTrackMetaData();
      // Rewrites "bitsPerSampmle" to "bitsPerSample" so the later "upnp:bitsPerSample" lookup
      // finds it.
      String bitsPerSample = bitsPerSampmle.replace("bitsPerSampmle", "bitsPerSample");
      JSONObject json = new XmlToJson.Builder(bitsPerSample).build().toJson();
      if (json != null) {
        // A missing title, artist, album or current field throws here, which stops the rest of the
        // parse. Keys already added stay in the bundle.
        try {
          if (json.has("DIDL-Lite")) {
            JSONObject didlLite = json.getJSONObject("DIDL-Lite");
            JSONObject item = didlLite.getJSONObject("item");
            bundle.putString("title", item.get("dc:title").toString());
            bundle.putString("artist", item.get("upnp:artist").toString());
            bundle.putString("album", item.get("upnp:album").toString());
            String audioId = item.get("upnp:current").toString().split("\\?")[0];
            bundle.putString("audioId", audioId.substring(audioId.lastIndexOf("/") + 1));
            if (item.has("upnp:sampleRate")) {
              bundle.putString("sampleRate", item.get("upnp:sampleRate").toString());
              // bitsPerSample and channels are read whenever sampleRate is present.
              bundle.putString("bitsPerSample", item.get("upnp:bitsPerSample").toString());
              bundle.putString("channels", item.get("upnp:channels").toString());
            }
            if (item.has("upnp:playlist")) {
              String list = item.get("upnp:playlist").toString();
              Uri playlistUri = Uri.parse(list);
              bundle.putString("playlist", list.split("\\?")[0]);
              // -1 stands for an absent or non-numeric index, so "current" is set only for an
              // index of 0 or more.
              int i = -1;
              try {
                i = Integer.parseInt(playlistUri.getQueryParameter("index"));
              }
              catch (Exception ignored) {}
              if (i > -1) {
                bundle.putInt("current", i);
              }
            }
            if (item.has("res")) {
              bundle.putString("duration", item.getJSONObject("res").get("duration").toString());
            }
          }
        } catch (Exception e)  {
          e.printStackTrace();
        }
      }
    }
    this.handler.sendMessage(message);
  }
}
