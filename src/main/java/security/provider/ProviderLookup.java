/*
 * Produces an object from a security provider, failing with GeneralSecurityException.
 */
package security.provider;

import java.security.GeneralSecurityException;

public interface ProviderLookup {
    Object resolveProvider() throws GeneralSecurityException;
}
