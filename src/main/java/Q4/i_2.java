package Q4;

import app.profile.d_2;
import java.security.GeneralSecurityException;
import security.provider.ProviderLookup;

/** Tink's default provider policy: builds the primitive with the runtime's default provider. */
public final class i_2 implements ProviderLookup {
    public final d_2 operation;

    public i_2(d_2 operation) {
        this.operation = operation;
    }

    @Override
    public final Object resolveProvider() throws GeneralSecurityException {
        return operation.g(null);
    }
}
