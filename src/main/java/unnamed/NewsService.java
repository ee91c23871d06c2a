package unnamed;

import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.news.bean.NewsListBean;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news server: channel list and a channel's feed. Every request is signed with the app id, a
 * timestamp in seconds, a nonce and secretkey = CryptoUtils.sign(convertKey(secret) + nonce + ts).
 */
public interface NewsService {

    @GET("news/v1/channels")
    Flowable<ChannelListBean> requestChannelList(@Query("appid") String appId, @Query("timestamp") String timestamp,
                                                 @Query("nonce") String nonce, @Query("secretkey") String secretKey);

    /** Page (from 1) of the channel's feed. */
    @GET("news/v1/feed")
    Flowable<NewsListBean> requestNewsList(@Query("appid") String appId, @Query("timestamp") String timestamp,
                                           @Query("nonce") String nonce, @Query("secretkey") String secretKey,
                                           @Query("channel_id") String channelId, @Query("page") int page);
}
