/*
 * Wraps a jupnp Device as a key whose identity is its UDN. equals and hashCode compare only the
 * UDN, so two keys for the same device are equal whatever their other fields hold. toString gives
 * the friendly name, or the display string if that is null, and adds " *" when no service has
 * state variables.
 */
package app.player.keys;

import com.milara.hires.model.usercenter.MyDeviceBean;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDN;

public class PlaylistKey {
	public Device session;
	public String name;
	public String cachedLabel;
	public UDN item;
	/** The row that the device lists show for this key. */
	public final MyDeviceBean device = new MyDeviceBean(this, false);

	public PlaylistKey(Device session, String... args) {
		item = session.getIdentity().getUdn();
		this.session = session;
		name = item.getIdentifierString();
		// The label is computed once here and is not refreshed if the device's details change
		// later.
		cachedLabel = toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if ((obj == null) || (PlaylistKey.class != obj.getClass()))
			return false;
		PlaylistKey other = (PlaylistKey) obj;
		if (!item.equals(other.item)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return item.hashCode();
	}

	@Override
	public String toString() {
		String label = session.getDetails().getFriendlyName();
		if (label == null) {
			label = session.getDisplayString();
		}
		Service[] services = session.findServices();
		boolean found = false;
		for (int i = 0; i < services.length; i++) {
			if (services[i].hasStateVariables()) {
				found = true;
				break;
			}
		}
		if (found) {
			return label;
		}
		// Marked with an asterisk when no service reports true
		return label + " *";
	}

	/**
	 * Leaves item null, so equals and hashCode need item assigned before use.
	 */
	public PlaylistKey() {}

}
