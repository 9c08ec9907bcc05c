package app.player.base;

public abstract class AbstractBaseModel extends org.jupnp.controlpoint.ActionCallback {

    /**
     * Passes null to the superclass so subclasses need no constructor arguments.
     */
    protected AbstractBaseModel() {
        super(null);
    }

    /** A model runs no action, so there is no result to handle. */
    @Override
    public void success(org.jupnp.model.action.ActionInvocation invocation) {}

    @Override
    public void failure(org.jupnp.model.action.ActionInvocation invocation, org.jupnp.model.message.UpnpResponse response, String message) {}

}
