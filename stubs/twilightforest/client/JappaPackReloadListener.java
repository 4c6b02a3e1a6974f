// Stand-in for Twilight Forest's JappaPackReloadListener: whether the Jappa resource pack is active.
package twilightforest.client;

import java.util.function.BooleanSupplier;

public class JappaPackReloadListener {
    public static final JappaPackReloadListener INSTANCE = new JappaPackReloadListener();
    private boolean jappaPackLoaded;
    public BooleanSupplier uncachedJappaPackCheck() { return () -> this.jappaPackLoaded; }
    public void setJappaPackLoaded(boolean loaded) { this.jappaPackLoaded = loaded; }
}
