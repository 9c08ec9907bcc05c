/*
 * Finds the container that holds objects of a given UPnP class. It runs one search from the root
 * object "0" and reports the parent ID of the first container found. The search matches
 * "upnp:class derivedfrom" the given class name and asks for one result sorted by dc:title. Status
 * and failure handling match ChildrenBrowse: LOADING calls onStart, OK or NO_CONTENT call
 * onComplete, and a failure calls onFailure then onComplete.
 */
package com.milara.hires.common.device.dlna.dms;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.contentdirectory.callback.Search;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.Container;

import java.util.List;

public abstract class RootSearch extends Search {

    private String containerId;

    public RootSearch(Service service, String className) {
        // With className "object.container.album.musicAlbum" the criteria read: upnp:class
        // derivedfrom "object.container.album.musicAlbum". Offset 0 and limit 1 keep only the
        // first match.
        super(service, "0",
                "upnp:class derivedfrom \""
                        + className
                        + "\""
                , "*", 0L, 1L, new SortCriterion(true, "dc:title"));
    }

    @Override
    public void received(ActionInvocation invocation, DIDLContent content) {
        List<Container> containers = content.getContainers();
        if (containers.isEmpty()) {
            // When no container matches, onSuccessful receives an empty ID rather than null.
            containerId = "";
        } else {
            containerId = containers.get(0).getParentID();
        }
        onSuccessful(containerId);
    }

    public abstract void onSuccessful(String parentID);

    @Override
    public void updateStatus(Status status) {
        if (status == Status.LOADING) {
            onStart();
        } else if (status == Status.OK || status == Status.NO_CONTENT) {
            onComplete();
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        onFailure(defaultMsg);

        onComplete();
    }

    public void onComplete() {
    }

    public abstract void onStart();

    public abstract void onFailure(String msg);
}
