// Stand-in for a DLNA media server (DMS) on the LAN (none can be reached here): a jUPnP local device with a
// ContentDirectory whose root "0" holds one music album "1" with one track; nothing is served over the network.
package stubrenderer;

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
import org.jupnp.support.contentdirectory.AbstractContentDirectoryService;
import org.jupnp.support.contentdirectory.ContentDirectoryException;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.BrowseResult;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.MusicAlbum;
import org.jupnp.support.model.item.MusicTrack;

public final class LoopbackMediaServer {
    private LoopbackMediaServer() {}

    @SuppressWarnings("unchecked")
    public static LocalDevice create() throws Exception {
        LocalService<Directory> directory = new AnnotationLocalServiceBinder().read(Directory.class);
        directory.setManager(new DefaultServiceManager<>(directory, Directory.class));
        return new LocalDevice(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes("loopback-media-server".getBytes()))),
                new UDADeviceType("MediaServer", 1),
                new DeviceDetails("Loopback Media Server", new ManufacturerDetails("stand-in"),
                        new ModelDetails("LoopbackMediaServer", "stand-in media server", "1")),
                new LocalService[]{directory});
    }

    private static DIDLContent album() {
        return new DIDLContent().addContainer(new MusicAlbum("1", "0", "Loopback Album", "Loopback Artist", 1));
    }

    private static BrowseResult result(DIDLContent content, int count) throws ContentDirectoryException {
        try {
            return new BrowseResult(new DIDLParser().generate(content), count, count);
        } catch (Exception e) {
            throw new ContentDirectoryException(501, e.toString());
        }
    }

    /** ContentDirectory: "0" lists the album, "1" its track; a search finds the album. */
    public static class Directory extends AbstractContentDirectoryService {
        @Override
        public BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
                                   long maxResults, SortCriterion[] orderby) throws ContentDirectoryException {
            if ("0".equals(objectID)) return result(album(), 1);
            DIDLContent tracks = new DIDLContent().addItem(new MusicTrack("t1", "1", "One", "Loopback Artist",
                    "Loopback Album", "Loopback Artist", new Res(org.jupnp.util.MimeType.valueOf("audio/flac"), 0L, "http://127.0.0.1:8200/t1.flac")));
            return result("1".equals(objectID) ? tracks : new DIDLContent(), "1".equals(objectID) ? 1 : 0);
        }

        @Override
        public BrowseResult search(String containerId, String searchCriteria, String filterString, long firstResult,
                                   long maxResults, SortCriterion[] orderBy) throws ContentDirectoryException {
            return result(album(), 1);
        }
    }
}
