package unnamed

// Written from its caller IapRepository, which reads the provider's config.
interface IapConfigProvider {
    val config: IapProviderConfig
}
