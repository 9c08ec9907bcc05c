/*
 * Holds one lookup entry for getModelTree: a manufacturer and model key plus root container ids
 * for four browse views.
 */
package com.milara.hires.common.device.dlna;

public class ModelTree {
    /**
     * 编号
     */
    public String number;
    /**
     * 生产商
     */
    public String manufacturer;
    /**
     * 型号
     */
    public String name;

    public String album_path;
    public String artist_path;
    public String genre_path;

    public String folder_path;
}
