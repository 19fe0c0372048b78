package unnamed

// Written from its caller IapRepository, which takes it and reads no member of it.
interface AppConfigProvider
