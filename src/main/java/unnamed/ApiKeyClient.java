package unnamed;

import com.google.android.gms.common.api.HasApiKey;

/**
 * A client which can provide an API key.
 */
public interface ApiKeyClient extends HasApiKey {}
