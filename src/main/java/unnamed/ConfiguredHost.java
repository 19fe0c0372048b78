/*
 * Final host type that passes its HostConfig straight to MessageBuilder3 and is also Duplicable.
 */
package unnamed;

public final class ConfiguredHost extends MessageBuilder3 implements Duplicable {
    public ConfiguredHost(HostConfig config) {
        super(config);
    }
}
