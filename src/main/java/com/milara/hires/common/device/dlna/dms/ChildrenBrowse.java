/*
 * Lists the direct children of one ContentDirectory container and turns them into ContentItem
 * objects for a subclass. The jUPnP Browse callback drives it. updateStatus reports LOADING as
 * onStart, and OK or NO_CONTENT as onComplete. received converts the DIDL result, and failure
 * passes the message to onFailure and then calls onComplete. Subclasses supply onStart,
 * onSuccessful and onFailure, and onComplete is an optional hook.
 */
package com.milara.hires.common.device.dlna.dms;

import org.jupnp.model.action.ActionException;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;
import com.milara.hires.common.device.dlna.dmp.ContentItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ChildrenBrowse extends Browse {

    private Service mService;

    public ChildrenBrowse(Service service, String containerId) {
        // The short form starts at offset 0 with a null limit, leaving the count open.
        this(service, containerId, 0L, null);
    }

    public ChildrenBrowse(Service service, String containerId, long offset, Long limit) {
        // Asks for all properties ("*") sorted by ascending dc:title. The service is kept in
        // mService because each ContentItem is built with it.
        super(service, containerId, BrowseFlag.DIRECT_CHILDREN, "*", offset, limit, new SortCriterion(true, "dc:title"));
        mService = service;
    }

    @Override
    public void received(ActionInvocation invocation, DIDLContent content) {
        List<ContentItem> list = new ArrayList<>();
        try {
            // Containers are added before items, so folders come first in the list, each group in
            // the order the server returned.
            List<Container> containers = content.getContainers();
            if (containers != null && !containers.isEmpty()) {
                for (Container container : containers) {
                    list.add(new ContentItem(container, mService));
                }
            }
            List<Item> items = content.getItems();
            if (items != null && !items.isEmpty()) {
                for (Item item : items) {
                    list.add(new ContentItem(item, mService));
                }
            }
        } catch (Exception ex) {
            // A conversion error is recorded on the invocation and routed to the failure path,
            // which calls onFailure and onComplete.
            invocation.setFailure(new ActionException(ErrorCode.ACTION_FAILED, "Can't create list childs: " + ex, ex));
            failure(invocation, null);
        }
        onSuccessful(list);
    }

    @Override
    public void updateStatus(Status status) {
        // Any other status is ignored here.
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

    public abstract void onSuccessful(List<ContentItem> list);

    public abstract void onFailure(String msg);
}
