/*
 * A request exception carrying the given message and a fixed credential provider configuration
 * type string.
 */
package unnamed

class CreateCredentialProviderConfigurationException(errorMessage: String?) :
    RequestException(errorMessage, "androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION")
