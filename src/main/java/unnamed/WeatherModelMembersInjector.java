/*
 * Sets the Gson and Application fields of a WeatherModel from two Dagger providers. create or the
 * constructor stores the providers, and injectMembers asks each for a value and passes it to the
 * matching static setter, Gson first. The setters write the fields directly and can be used alone.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WeatherModelMembersInjector implements MembersInjector<WeatherModel> {
    /**
     * The providers are kept rather than their values, so each injectMembers call gets whatever
     * the provider returns at that moment.
     */
    public final Provider<Gson> gsonProvider;

    public final Provider<Application> mApplicationProvider;

    public WeatherModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider) {

        this.gsonProvider = gsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WeatherModel> create(
            Provider<Gson> gsonProvider, Provider<Application> mApplicationProvider) {
        return new WeatherModelMembersInjector(gsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WeatherModel instance) {

        // If the Gson provider throws, injection stops here and the application field stays unset.
        injectMGson(instance, gsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.main.mvp.model.WeatherModel.mGson")
    public static void injectMGson(WeatherModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.pelvivel.jk.weather.main.mvp.model.WeatherModel.mApplication")
    public static void injectMApplication(WeatherModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
