/*
 * A player host type that adds nothing to AbstractBaseModel.
 */
package app.dlna.playback;

import app.player.base.AbstractBaseModel;

public class MediaPlayerHost extends AbstractBaseModel {
}
