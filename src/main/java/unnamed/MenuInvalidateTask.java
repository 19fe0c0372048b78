/*
 * Runnable that acts on a MenuOwner according to a byte code fixed at construction.
 */
package unnamed;

public final class MenuInvalidateTask implements Runnable {
    public final byte action;
    public final MenuOwner owner;

    public MenuInvalidateTask(MenuOwner owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        MenuOwner owner = this.owner;
        // Code 0 invalidates the menu; any other value runs the owner's deferred work.
        switch (action) {
            case 0:
                owner.invalidateMenu();
                return;
            default:
                MenuOwner.runDeferred(owner);
                return;
        }
    }
}
