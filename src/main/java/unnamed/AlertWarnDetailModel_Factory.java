/*
 * Builds AlertWarnDetailModel instances for Dagger. The repository manager goes in through the
 * constructor, and Gson and Application are set afterwards through
 * AlertWarnDetailModel_MembersInjector. Each get call reads all three providers again and returns
 * a new model, so the factory keeps no instance of its own.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertWarnDetailModel_Factory implements Factory<AlertWarnDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public AlertWarnDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlertWarnDetailModel get() {
    // Construction has to come first because both injectors write into the instance it returns.
    // The model is complete only after both inject calls have run.
    AlertWarnDetailModel instance = newInstance(repositoryManagerProvider.get());
    AlertWarnDetailModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AlertWarnDetailModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlertWarnDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlertWarnDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This path builds a model from a repository manager alone. It skips the Gson and Application
   * injection that get performs.
   */
  public static AlertWarnDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AlertWarnDetailModel(repositoryManager);
  }
}
