/*
 * Asks a renderer's AVTransport service for its playback position and forwards the answer to the
 * given Handler as message 24. On a reply, the track duration and elapsed time always go into the
 * message's Bundle. When the reply carries DIDL-Lite track metadata, title, artist, audio id,
 * audio format, playlist, playlist index and duration are added as found. A failed request sends
 * empty message 22 instead.
 */
package com.milara.hires.common.device.dlna.dmc;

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
import com.milara.hires.config.tool.LogUtils;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import org.json.JSONObject;

public class GetPositionInfoCallback extends GetPositionInfo {
    private String TAG = "GetPositionInfoCallback";
    private Handler handler;
    private Context activity;
    public GetPositionInfoCallback(Service transportService,Handler handler,Context activity){
        super(transportService);
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
    }

    @Override
    public void received(ActionInvocation actionInvocation, PositionInfo positionInfo) {
        LogUtils.INSTANCE.e("Get position success TrackDuration : " + positionInfo.getTrackDuration());
        LogUtils.INSTANCE.e("Get position success  RelTime : " + positionInfo.getRelTime());

        // The message is created and given its Bundle first, so every path below ends by sending
        // this same message.
        Message message = handler.obtainMessage(24);
        Bundle trackInfoBundle = new Bundle();
        trackInfoBundle.putString("TrackDuration", positionInfo.getTrackDuration());
        trackInfoBundle.putString("RelTime", positionInfo.getRelTime());
        message.setData(trackInfoBundle);
        LogUtils.INSTANCE.e("Get position success MetaData : " + positionInfo.getTrackMetaData());
        // With null or empty metadata, only TrackDuration and RelTime are sent.
        if (!TextUtils.isEmpty(positionInfo.getTrackMetaData())){
            // The tag spelled "bitsPerSampmle" is renamed so the later lookup of
            // "upnp:bitsPerSample" can find it.
            String trackJsonStr = positionInfo.getTrackMetaData().replace("bitsPerSampmle","bitsPerSample");
            // XmlToJson keys elements by their full tag names, prefixes included, which is why the
            // lookups below use keys like "dc:title".
            XmlToJson xmlToJson = new XmlToJson.Builder(trackJsonStr).build();
            JSONObject jsonObject = xmlToJson.toJson();
            if (null != jsonObject){
                try {
                    if (jsonObject.has("DIDL-Lite")){
                        // This needs exactly one item object. A missing item, title, artist or
                        // current entry throws, and the catch below stops further parsing. Keys
                        // added before that point stay in the Bundle.
                        JSONObject metaObj = jsonObject.getJSONObject("DIDL-Lite").getJSONObject("item");
                        trackInfoBundle.putString("title", metaObj.get("dc:title").toString());
                        trackInfoBundle.putString("artist", metaObj.get("upnp:artist").toString());

                        // audio id is the last path segment of the current track URL
                        String audioId = metaObj.get("upnp:current").toString().split("\\?")[0];
                        int index = audioId.lastIndexOf("/");
                        audioId = audioId.substring(index+1);
                        trackInfoBundle.putString("audioId", audioId);
                        // bitsPerSample and channels are read only when sampleRate exists. If
                        // either one is missing, the resulting exception ends parsing.
                        if (metaObj.has("upnp:sampleRate")){
                            trackInfoBundle.putString("sampleRate",metaObj.get("upnp:sampleRate").toString());
                            trackInfoBundle.putString("bitsPerSample",metaObj.get("upnp:bitsPerSample").toString());
                            trackInfoBundle.putString("channels",metaObj.get("upnp:channels").toString());
                        }
                        if (metaObj.has("upnp:playlist")){
                            String playListStr = metaObj.get("upnp:playlist").toString();
                            Uri playListUri = Uri.parse(playListStr);
                            // The playlist is stored without its query string. Its "index"
                            // parameter is read separately below.
                            trackInfoBundle.putString("playlist",playListStr.split("\\?")[0]);
                            int current = -1;
                            try {
                                // For "…/list?index=3" this gives 3. A missing parameter makes
                                // parseInt fail on null, and a non-numeric one fails too. Either
                                // way current stays -1 and no "current" key is written.
                                current = Integer.parseInt(playListUri.getQueryParameter("index"));
                            }catch (Exception e){
                            }
                            if(current>-1) {
                                trackInfoBundle.putInt("current",current);
                            }
                        }
                        if (metaObj.has("res")){
                            trackInfoBundle.putString("duration", metaObj.getJSONObject("res").get("duration").toString());
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        // The message is sent whether metadata parsing succeeded, partly succeeded or was skipped.
        handler.sendMessage(message);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        Log.e(TAG,"failed "+defaultMsg);
        handler.sendEmptyMessage(22);
    }
}
