package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the news service against the API base URL. Every reply's Date header is kept as
 * Constants.SERVER_TIME, so a request refused for its timestamp (code 24) can be signed again with
 * the server's clock.
 */
public class NewsRequest {
    private final Context mContext;

    public NewsRequest(Context context) {
        this.mContext = context;
    }

    public NewsService createService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    Date serverDate = response.headers().getDate("Date");
                    if (serverDate != null) {
                        Constants.SERVER_TIME = serverDate.getTime();
                    }
                    return response;
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(AppEnvironment.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NewsService.class);
    }
}
