/*
 * Provides a static wrapper for event handler bodies; the private constructor prevents instances.
 */
package github.gold_block.util;

import github.gold_block.TwilightDusk;

public final class EventGuard {
    private EventGuard() {
    }

    /**
     * Runs a handler's body. A failure is logged and not passed on, so one broken handler cannot
     * stop the event from reaching the others or break the server tick.
     */
    public static void run(Runnable body) {
        try {
            body.run();
        } catch (RuntimeException e) {
            TwilightDusk.LOGGER.error("twilight_dusk event handler failed", e);
        }
    }
}
