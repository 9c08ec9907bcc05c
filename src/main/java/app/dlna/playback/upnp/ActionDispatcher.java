/*
 * A dispatcher contract that reports session info, creates a session from a request, and gives a
 * connection limit.
 */
package app.dlna.playback.upnp;

import app.dlna.playback.upnp.transport.message.Request;
import app.dlna.playback.upnp.transport.message.Response;
import app.dlna.playback.upnp.transport.message.Result;

public interface ActionDispatcher {
    Response getSessionInfo();
    Result createSession(Request request);
    int getMaxConnections();
}
