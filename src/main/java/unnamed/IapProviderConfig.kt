package unnamed

// Written from its caller IapRepository, which holds it and reads no member of it.
interface IapProviderConfig
