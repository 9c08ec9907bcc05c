package app.playlist.data

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/** Type token for the JSON list of playlist audio ids. */
class PlaylistIdListToken : TypeToken<ArrayList<String?>>()
