package app.player.keys;

import f.e.a.h.b.h.i.p.c;
import f.e.a.h.b.h.i.p.n_2;
import f.e.a.h.b.h.i.t.e0;

/**
 * Equality and hash use only item, so keys from different sessions with equal items match.
 */
public class PlaylistKey {
	public c session;
	public String name;
	public String cachedLabel;
	public e0 item;

	public PlaylistKey(c session, String... args) {
		item = session.a_4.a_4;
		this.session = session;
		name = item.a_4;
		// The label is fixed at construction; later session changes do not update cachedLabel.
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
		String label = session.d.b;
		if (label == null) {
			label = session.j();
		}
		n_2[] services = session.v(session.h(null, null, session));
		boolean found = false;
		for (int i = 0; i < services.length; i++) {
			if (services[i].f()) {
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

	public PlaylistKey() {}

}
