package com.milara.hires.common.device.dlna.dmp;

import org.jupnp.model.meta.Service;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

/**
 * One entry of a media server's content directory (a container or an item), with the service it came from.
 */
public class ContentItem {
    private Container container;
    private Item item;
    private final Service service;

    public ContentItem(Container container, Service service) {
        this.container = container;
        this.service = service;
    }

    public ContentItem(Item item, Service service) {
        this.item = item;
        this.service = service;
    }

    /** Null for a container. */
    public Item getItem() {
        return item;
    }
}
