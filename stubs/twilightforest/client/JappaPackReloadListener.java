// Stand-in for Twilight Forest's JappaPackReloadListener.
package twilightforest.client;

import java.util.function.BooleanSupplier;

public class JappaPackReloadListener {
    public static final JappaPackReloadListener INSTANCE = new JappaPackReloadListener();
    private boolean jappaPackLoaded;
    /**
     * In this stub the check only reads the flag passed to setJappaPackLoaded, which starts false,
     * while Twilight Forest's listener looks at the resource packs actually loaded.
     */
    public BooleanSupplier uncachedJappaPackCheck() { return () -> jappaPackLoaded; }
    public void setJappaPackLoaded(boolean loaded) { jappaPackLoaded = loaded; }
}
