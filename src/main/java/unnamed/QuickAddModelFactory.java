/*
 * Dagger factory that builds a new QuickAddModel on each get. The repository manager goes through
 * the constructor, and Gson and the Application are then set directly on fields. Instances come
 * only from create, and the providers are stored there but not called until get.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.city.mvp.model.QuickAddModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a QuickAddModel from the AppComponent's objects (what Dagger generates, by hand). */
public final class QuickAddModelFactory implements Factory<QuickAddModel> {
    /**
     * These providers are queried on every get, not at creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    private QuickAddModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                 Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static QuickAddModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new QuickAddModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public QuickAddModel get() {
        // Gson and the Application are assigned after construction, so the constructor and
        // anything it calls see mGson and mApplication as null.
        QuickAddModel model = new QuickAddModel(repositoryManagerProvider.get());
        model.mGson = gsonProvider.get();
        model.mApplication = applicationProvider.get();
        return model;
    }
}
