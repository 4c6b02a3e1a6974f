// Stand-in for Forge's EventBus Event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Not cancelable: " + getClass().getName());
        this.canceled = cancel;
    }

    public Result getResult() { return result; }
    public void setResult(Result value) { this.result = value; }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
