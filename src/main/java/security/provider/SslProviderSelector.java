/*
 * Runs a d_2 operation against security providers looked up from a fixed list of names, trying
 * them in order and returning the first result that does not throw. The mode chosen at
 * construction decides what happens when none succeeds. Mode 0 lets the operation pick its own
 * provider by passing null, and any other mode fails.
 */
package security.provider;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;

import app.profile.d_2;

public final class SslProviderSelector implements ProviderLookup {
    public final int mode;
    public final d_2 operation;

    public SslProviderSelector(d_2 operation, int mode) {
        this.mode = mode;
        this.operation = operation;
    }

    @Override
    public final Object resolveProvider() throws GeneralSecurityException {
        Object value;
        switch (this.mode) {
            case 0:
                // Tries the preferred providers first, then falls back to the default one.
                String[] strArr = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
                ArrayList providers = new ArrayList();
                // Security.getProvider returns null for names that are not installed, so absent
                // providers are skipped and the list may be empty.
                for (int i = 0; i < 2; i++) {
                    Provider providerByName = Security.getProvider(strArr[i]);
                    if (providerByName != null) {
                        providers.add(providerByName);
                    }
                }
                Exception saved = null;
                Iterator providerIt = providers.iterator();
                while (true) {
                    boolean hasNext = providerIt.hasNext();
                    d_2 current = this.operation;
                    if (hasNext) {
                        Provider provider = (Provider) providerIt.next();
                        try {
                            // A throwing provider does not stop the loop, and the next one is
                            // tried. If GmsCore_OpenSSL fails and AndroidOpenSSL succeeds, the
                            // AndroidOpenSSL result is returned.
                            value = current.g(provider);
                            break;
                        } catch (Exception exception) {
                            if (saved == null) {
                                saved = exception;
                            }
                        }
                    } else {
                        // Reached when every listed provider threw or none is installed. Any
                        // exception from this call propagates to the caller.
                        value = current.g(null);
                        break;
                    }
                }
                return value;
            default:
                // Only the listed providers are accepted; fails when none of them works.
                String[] strArr2 = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                ArrayList providers2 = new ArrayList();
                for (int i2 = 0; i2 < 3; i2++) {
                    Provider providerByName2 = Security.getProvider(strArr2[i2]);
                    if (providerByName2 != null) {
                        providers2.add(providerByName2);
                    }
                }
                Exception saved2 = null;
                Iterator it = providers2.iterator();
                while (it.hasNext()) {
                    Provider provider2 = (Provider) it.next();
                    try {
                        // The first provider that does not throw decides the result, and later
                        // ones are never called.
                        return this.operation.g(provider2);
                    } catch (Exception exception2) {
                        if (saved2 == null) {
                            saved2 = exception2;
                        }
                    }
                }
                // The cause is the first failure. If none of the three providers is installed, the
                // loop never runs and the cause is null.
                throw new GeneralSecurityException("No good Provider found.", saved2);
        }
    }
}
