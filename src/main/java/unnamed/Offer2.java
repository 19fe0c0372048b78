/*
 * Screen action wrapping one ScreenEffect, with equality, hash and text form all delegated to that
 * effect.
 */
package unnamed;

public final class Offer2 implements ScreenAction {
    public final ScreenEffect effect;

    public Offer2(ScreenEffect screenEffect) {
        this.effect = screenEffect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer2)) {
            return false;
        }
        return this.effect.equals(((Offer2) obj).effect);
    }

    @Override
    public final int hashCode() {
        return this.effect.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Offer, not the class name.
        return "Offer(effect=" + this.effect + ")";
    }
}
