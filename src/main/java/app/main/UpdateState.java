/*
 * Update status: it reports loading and maps a boolean flag to a result.
 */
package app.main;

public interface UpdateState {
    boolean isLoading();

    boolean resolve(boolean z);
}
