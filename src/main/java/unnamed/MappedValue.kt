package unnamed

interface MappedValue<V>
