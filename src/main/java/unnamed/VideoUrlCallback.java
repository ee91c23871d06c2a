package unnamed;

/** The play address of one forecast video (WeatherForecastPresenter.requestVideoUrl). */
public interface VideoUrlCallback {
    void onSuccess(String url);

    void onFailure();
}
