/*
 * Decides once per holder, at construction, how a d_2 operation obtains its security provider.
 * When a_2.a reads true it uses the strict three-name list. On the Android runtime it uses the
 * preferred-then-default list, and elsewhere it uses i_2.
 */
package security.provider;

import B5.a_2;

import Q4.i_2;

import app.profile.d_2;

public final class SslProviderHolder {
    public static final SslProviderHolder instance;
    public final ProviderLookup provider;

    static {
        new SslProviderHolder(new d_2(8));
        new SslProviderHolder(new d_2(12));
        new SslProviderHolder(new d_2(14));
        instance = new SslProviderHolder(new d_2(13));
        new SslProviderHolder(new d_2(9));
        new SslProviderHolder(new d_2(11));
        new SslProviderHolder(new d_2(10));
    }

    public SslProviderHolder(d_2 operation) {
        if (a_2.a.get()) {
            this.provider = new SslProviderSelector(operation, 1);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.provider = new SslProviderSelector(operation, 0);
        } else {
            this.provider = new i_2(operation);
        }
    }
}
