package app.player.base;

public abstract class AbstractBaseModel extends f.e.a.h.b.h.h.a {

    /**
     * Passes null to the superclass so subclasses need no constructor arguments.
     */
    protected AbstractBaseModel() {
        super(null);
    }

}
