package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * At construction it builds an ItemRegistry and registers one ItemContent under the caller's key,
 * which joins the mapper and the source. getItemProvider then returns that same registry every
 * time, so all callers share one set of registrations.
 */
public final class ListAdapterBinder extends TourUtils2 {
    public final ItemRegistry adapter;
    public final Function1 mapper;
    public final ComposableContent2 source;

    public ListAdapterBinder(ComposableContent2 source, Function1 mapper, int key) {
        this.source = source;
        this.mapper = mapper;
        ItemRegistry registry = new ItemRegistry((byte) 8);
        registry.register(key, new ItemContent(mapper, source));
        this.adapter = registry;
    }

    @Override
    public ItemRegistry getItemProvider() {
        return this.adapter;
    }
}
