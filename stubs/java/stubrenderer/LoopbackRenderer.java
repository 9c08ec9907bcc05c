// Stand-in for a DLNA media renderer on the LAN (none can be reached here): a jUPnP local device with AVTransport
// and RenderingControl that keeps the transport state in memory, plus the renderer's HTTP upload endpoint
// (POST /uploadFile.action, GET /playlist/playlist.m3u8 on port 8200) bound to 127.0.0.1 only.
package stubrenderer;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.meta.ManufacturerDetails;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.registry.Registry;
import org.jupnp.support.avtransport.AbstractAVTransportService;
import org.jupnp.support.model.DeviceCapabilities;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportSettings;
import org.jupnp.support.model.TransportState;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;
import org.jupnp.support.model.Channel;

public final class LoopbackRenderer {
    public static final int UPLOAD_PORT = 8200;
    /** The renderer's state, as the actions left it. */
    public static volatile String currentUri;
    public static volatile String currentMetaData = "";
    public static volatile TransportState state = TransportState.NO_MEDIA_PRESENT;
    public static volatile boolean mute;
    public static volatile String playlist;
    private static HttpServer server;
    private static LocalDevice device;

    private LoopbackRenderer() {}

    /** Adds the renderer to the registry and opens its upload endpoint on 127.0.0.1. */
    public static synchronized void start(Registry registry) {
        try {
            if (device == null) device = createDevice();
            registry.addDevice(device);
            if (server == null) {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), UPLOAD_PORT), 0);
                server.createContext("/uploadFile.action", exchange -> {
                    try (InputStream in = exchange.getRequestBody()) {
                        String body = read(in);
                        int start = body.indexOf("#EXTM3U");
                        int end = body.lastIndexOf("\r\n--");
                        playlist = start < 0 ? body : body.substring(start, end > start ? end : body.length());
                    }
                    send(exchange, 200, "{\"code\":0}");
                });
                server.createContext("/playlist/playlist.m3u8", exchange ->
                        send(exchange, playlist == null ? 404 : 200, playlist == null ? "" : playlist));
                server.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        currentUri = null;
        state = TransportState.NO_MEDIA_PRESENT;
        playlist = null;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, int code, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    @SuppressWarnings("unchecked")
    private static LocalDevice createDevice() throws Exception {
        AnnotationLocalServiceBinder binder = new AnnotationLocalServiceBinder();
        LocalService<Transport> avTransport = binder.read(Transport.class);
        avTransport.setManager(new DefaultServiceManager<>(avTransport, Transport.class));
        LocalService<Rendering> rendering = binder.read(Rendering.class);
        rendering.setManager(new DefaultServiceManager<>(rendering, Rendering.class));
        DeviceIdentity identity = new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes("loopback-renderer".getBytes())));
        DeviceDetails details = new DeviceDetails("Loopback Renderer",
                new ManufacturerDetails("stand-in"), new ModelDetails("LoopbackRenderer", "stand-in renderer", "1"));
        return new LocalDevice(identity, new UDADeviceType("MediaRenderer", 1), details,
                new LocalService[]{avTransport, rendering});
    }

    /** AVTransport: keeps the URI and the transport state. */
    public static class Transport extends AbstractAVTransportService {
        @Override
        public void setAVTransportURI(UnsignedIntegerFourBytes id, String uri, String metaData) {
            currentUri = uri;
            currentMetaData = metaData == null ? "" : metaData;
            state = TransportState.STOPPED;
        }

        @Override
        public void setNextAVTransportURI(UnsignedIntegerFourBytes id, String uri, String metaData) {}

        @Override
        public MediaInfo getMediaInfo(UnsignedIntegerFourBytes id) {
            return new MediaInfo(currentUri, currentMetaData);
        }

        @Override
        public TransportInfo getTransportInfo(UnsignedIntegerFourBytes id) {
            return new TransportInfo(state);
        }

        @Override
        public PositionInfo getPositionInfo(UnsignedIntegerFourBytes id) {
            return new PositionInfo(1, "00:00:00", currentMetaData, currentUri, "00:00:00", "00:00:00", 0, 0);
        }

        @Override
        public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes id) {
            return new DeviceCapabilities(new StorageMedium[]{StorageMedium.NETWORK});
        }

        @Override
        public TransportSettings getTransportSettings(UnsignedIntegerFourBytes id) {
            return new TransportSettings();
        }

        @Override
        public void stop(UnsignedIntegerFourBytes id) {
            state = TransportState.STOPPED;
        }

        @Override
        public void play(UnsignedIntegerFourBytes id, String speed) {
            state = TransportState.PLAYING;
        }

        @Override
        public void pause(UnsignedIntegerFourBytes id) {
            state = TransportState.PAUSED_PLAYBACK;
        }

        @Override
        public void record(UnsignedIntegerFourBytes id) {}

        @Override
        public void seek(UnsignedIntegerFourBytes id, String unit, String target) {}

        @Override
        public void next(UnsignedIntegerFourBytes id) {}

        @Override
        public void previous(UnsignedIntegerFourBytes id) {}

        @Override
        public void setPlayMode(UnsignedIntegerFourBytes id, String newPlayMode) {}

        @Override
        public void setRecordQualityMode(UnsignedIntegerFourBytes id, String newRecordQualityMode) {}

        @Override
        protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes id) {
            return new TransportAction[]{TransportAction.Play, TransportAction.Pause, TransportAction.Stop};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{new UnsignedIntegerFourBytes(0)};
        }
    }

    /** RenderingControl: mute only; the volume stays at 100. */
    public static class Rendering extends AbstractAudioRenderingControl {
        @Override
        public boolean getMute(UnsignedIntegerFourBytes id, String channel) {
            return mute;
        }

        @Override
        public void setMute(UnsignedIntegerFourBytes id, String channel, boolean desiredMute) {
            mute = desiredMute;
        }

        @Override
        public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes id, String channel) {
            return new UnsignedIntegerTwoBytes(100);
        }

        @Override
        public void setVolume(UnsignedIntegerFourBytes id, String channel, UnsignedIntegerTwoBytes desiredVolume) {}

        @Override
        protected Channel[] getCurrentChannels() {
            return new Channel[]{Channel.Master};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{new UnsignedIntegerFourBytes(0)};
        }
    }
}
