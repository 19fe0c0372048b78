/*
 * Composite factory: b is true when any held factory supports the type, and a delegates to the
 * first supporting factory in array order.
 */
package unnamed;

public final class MessageFactoryRegistry implements r6b {
    public r6b[] factories;

    @Override
    public final p6b a(Class clazz) {
        for (r6b factory : factories) {
            if (factory.b(clazz)) {
                return factory.a(clazz);
            }
        }
        // No factory matched: iy7.u gets a message naming the type, and null follows.
        iy7.u("No factory is available for message type: ".concat(clazz.getName()));
        return null;
    }

    @Override
    public final boolean b(Class messageType) {
        r6b[] factories = this.factories;
        for (r6b factory : factories) {
            if (factory.b(messageType)) {
                return true;
            }
        }
        return false;
    }
}
