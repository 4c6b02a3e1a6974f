// Stand-in for Twilight Forest's JappaPackReloadListener: whether the Jappa resource pack is active.
package twilightforest.client;

import java.util.function.BooleanSupplier;

public class JappaPackReloadListener {
    public static final JappaPackReloadListener INSTANCE = new JappaPackReloadListener();

    private boolean jappaPackLoaded;

    public BooleanSupplier uncachedJappaPackCheck() { return () -> this.jappaPackLoaded; }

    /** Host: stands for turning the pack on or off; read again on each check. */
    public void setJappaPackLoaded(boolean loaded) { this.jappaPackLoaded = loaded; }
}
