/*
 * Fills a MainActivity's dependency fields on its first context-available callback. It reads the
 * activity's generated component and takes from it the network monitor, the authentication
 * repository, the analytics tracker and a LineSource built from three providers, storing each on
 * the activity.
 */
package app.main;

import ai.instance.appbuilder.android.ui.MainActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import mixpanel.analytics.AnalyticsTracker;
import auth.AuthenticationRepository;
import app.di.FeatureFlags;
import app.instances.InstancesRepository;
import messaging.MessageBus;
import source.LineSource;
import connectivity.NetworkMonitor;

public final class ActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public ActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // a0.b_2
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.activity;
        // The flag lives on the activity, so any later callback skips the lookups and keeps the
        // fields already set.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            // The same component object is cast to both ActivityEntryPoint and FeatureFlags, so it
            // must implement both or a ClassCastException is thrown.
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) mainActivity.generatedComponent();
            FeatureFlags featureFlags = (FeatureFlags) entryPoint;
            mainActivity.networkMonitor = (NetworkMonitor) featureFlags.component.queryExecutor.get();
            mainActivity.auth = (AuthenticationRepository) featureFlags.component.dataSource.get();
            // signOut makes its own dataSource.get() call, separate from the read for
            // auth.
            mainActivity.signOut = new LineSource((AuthenticationRepository) featureFlags.component.dataSource.get(), (InstancesRepository) featureFlags.component.viewModelProvider.get(), (MessageBus) featureFlags.component.settingsStore.get());
            mainActivity.instanceAnalytics = (AnalyticsTracker) featureFlags.component.analyticsClient.get();
        }
    }
}
