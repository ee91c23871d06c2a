/*
 * Keeps one process-wide account state: a user-info bean guarded by `lock`, mirrored into SpHelper
 * preferences (token, uid, restore payload, login flag). `ensureLoggedIn` chooses auth login when
 * a restore payload can be resolved and guest login otherwise. Both logins, and `refreshToken`,
 * post the same JSON body of common request data, with headers derived from that body. Results
 * come back asynchronously through the login callbacks, which write through the static `apply*`
 * methods. `setRestorePayload` either parks a payload in `tmpRestorePayload` before SDK init, or
 * after init resets the account and re-logs in when the payload differs from the saved one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.bean.LoginInfoBean;
import com.cmcm.cmgame.bean.UserInfoBean;
import com.gm.commonlib.gpvm;

import okhttp3.Headers;
import okhttp3.RequestBody;

public class AccountManager
{
	/**
	 * The holder class is initialised only on the first `getInstance` call, so the singleton, and
	 * the native library load in its constructor, are created lazily and exactly once.
	 */
	private static final class Holder {
		public static final AccountManager instance = new AccountManager();
		public static AccountManager getInstance() { return Holder.instance; }
	}

	public static AccountManager getInstance()
	{
		return Holder.getInstance();
	}

	/**
	 * In-memory login data. When it is null, every getter falls back to the preference cache.
	 * Access through `getUserInfo`/`setUserInfo` synchronises on `lock`, while `clearAccount`
	 * assigns it directly.
	 */
	public UserInfoBean userInfo;
	public final Object lock = new Object();
	/**
	 * A payload received before SDK init. `resolveRestorePayload` persists it and uses it only
	 * when no stored payload exists.
	 */
	public String tmpRestorePayload;

	public AccountManager()
	{
		// Loads the native library here so it is in place before `buildHeaders` calls
		// `gpvm.stringFromJNI`.
		System.loadLibrary("native-gamesdk");
	}

	//是否登录token只认biztoken
	public boolean isLoggedIn()
	{
		// The token comes from memory or, failing that, from the cached preference, so logged-in
		// status survives a restart while the cache holds a token.
		return !TextUtils.isEmpty(getToken2());
	}

	private String currentTimeSeconds()
	{
		// Unix seconds as text, for example 1700000000123 ms gives "1700000000".
		long currentTime = System.currentTimeMillis() / 1000;
		return Long.toString(currentTime);
	}

	private UserInfoBean getUserInfo()
	{
		synchronized (lock)
		{
			return userInfo;
		}
	}

	private void setUserInfo(UserInfoBean userInfo)
	{
		synchronized (lock)
		{
			this.userInfo = userInfo;
		}
	}

	private Headers buildHeaders(String requestBody)
	{
		Headers.Builder builder = new Headers.Builder();

		// The header value is computed natively from the exact body string and its length, so the
		// body must not change after the headers are built.
		String md5Str = gpvm.stringFromJNI(requestBody, requestBody.length());
		String accessKey = AppConfig2.getAppId() + ":" + "ACCESS_KEY_SECRET_PLACEHOLDER";

		builder.add("X-Md5-Secret", md5Str);
		builder.add("X-Access-Key", accessKey);
		builder.add("X-Ts", currentTimeSeconds());
		builder.add("X-Cf-Appid", AppConfig2.getAppId());
		// The uid header comes from `AppConfig2`, not from this account's `getUid2`.
		builder.add("X-Cf-Uid", Long.toString(AppConfig2.getUserId()));

		return builder.build();
	}

	private String buildCommonBody()
	{
		// common 基础数据
		InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
		String commonStr = initRequestBuilder.buildRequestBody();
		// Wraps the common data under one key, for example `{"a":1}` becomes `{"common":{"a":1}}`.
		return "{\"common\":" + commonStr + "}";
	}

	private void loginAsGuest()
	{
		Log.d("gamesdk_Request", "get tourist account");

		String url = LoginUrls.TOURIST_LOGIN_URL;
		if (TextUtils.isEmpty(url) || (!url.startsWith("http:") && !url.startsWith("https:")))
		{
			Log.i("gamesdk_Request", "guestLogin error and url: " + url);
			return;
		}

		String requestBody = buildCommonBody();
		Headers headers = buildHeaders(requestBody);
		// The response is handled asynchronously by `GuestLoginCallback`, which receives this
		// instance.
		HttpClient.post(url, headers
				, RequestBody.create(HttpClient.MEDIA_TYPE_JSON, requestBody),
				new GuestLoginCallback(this));
	}

	private void performAuthLogin()
	{
		Log.i("gamesdk_Request", "开始AuthLogin");
		String url = LoginUrls.AUTH_LOGIN_URL;
		if (TextUtils.isEmpty(url) || (!url.startsWith("http:") && !url.startsWith("https:")))
		{
			Log.i("gamesdk_Request", "performAuthLogin error and url: " + url);
			return;
		}

		String requestBody = buildCommonBody();
		Headers headers = buildHeaders(requestBody);
		// `AuthLoginCallback` receives this instance to store the result.
		HttpClient.post(url, headers
				, RequestBody.create(HttpClient.MEDIA_TYPE_JSON, requestBody),
				new AuthLoginCallback(this));
	}

	public void refreshToken()
	{
		//未登录，不刷新token
		if (!isLoggedIn())
		{
			Log.i("gamesdk_Request", "未登录，不需要刷新token");
			return;
		}

		// Limits refresh to once per day. A stored value of 0 means no refresh has been recorded;
		// this method only reads the key.
		long last = SpHelper.getLong("key_last_refresh_token", 0L);
		if (last > 0 && DateUtil.isToday(last))
		{
			Log.i("gamesdk_Request","今天刷新token已完成");
			return;
		}

		Log.i("gamesdk_Request", "开始刷新token");
		String url = LoginUrls.REFRESH_TOKEN_URL;
		if (TextUtils.isEmpty(url) || (!url.startsWith("http:") && !url.startsWith("https:")))
		{
			Log.i("gamesdk_Request", "performRefreshToken error and url: " + url);
			return;
		}

		String requestBody = buildCommonBody();
		Headers headers = buildHeaders(requestBody);
		HttpClient.post(url, headers
				, RequestBody.create(HttpClient.MEDIA_TYPE_JSON, requestBody),
				new RefreshTokenCallback(this));
	}

	public void ensureLoggedIn()
	{
		if (getInstance().isLoggedIn()) return;
		// Resolving the payload may also persist the temporary payload as a side effect.
		if (!TextUtils.isEmpty(resolveRestorePayload()))
		{
			performAuthLogin();
		}
		else
		{
			getInstance().loginAsGuest();
		}
	}

	private String resolveRestorePayload()
	{
		// A stored payload (memory or cache) takes precedence over the temporary one.
		String result = getRestorePayload();
		Log.i("gamesdk_Request", "getTrulyRestorePayload restorePayLoad: " + result + " tmpRestorePayLoad: " + tmpRestorePayload);
		if (!TextUtils.isEmpty(result))
		{
			return result;
		}

		if (!TextUtils.isEmpty(tmpRestorePayload))
		{
			saveRestorePayload(tmpRestorePayload);
			return tmpRestorePayload;
		}

		return "";
	}

	public void clearAccount()
	{
		userInfo = null;
		SpHelper.putString("key_biz_token_cache", "");
		SpHelper.putLong("key_user_id_cache", 0L);
		SpHelper.putString("key_restore_payload_cache", "");
		SpHelper.putBoolean("key_account_is_login", false);

		// Also clears the `cmcp` entries, with expire time -1.
		SpHelper.putString("cmcp", "");
		SpHelper.putLong("cmcp-expire-time", -1L);
	}

	public void notifyLogout()
	{
		GameAccountSync.logout();
	}

	public void setRestorePayload(Boolean initedSdk, String restorePayload)
	{
		// An empty payload is ignored entirely, leaving the current account untouched.
		if (TextUtils.isEmpty(restorePayload)) return;

		Log.i("gamesdk_Request", "setRestorePayload initedSDk: " + initedSdk + " restorePayload: " + restorePayload);
		// Before init, the account is wiped and the payload only remembered; login happens later
		// through `ensureLoggedIn`.
		if (!initedSdk)
		{
			SdkReset.reset();
			clearAccount();
			this.tmpRestorePayload = restorePayload;
		}
		else
		{
			String savedRestorePayLoad = SpHelper.getString("key_restore_payload_cache", "");
			Log.i("gamesdk_Request", "setRestorePayload initedSDk: true savedRestorePayLoad: " + savedRestorePayLoad);
			// The same payload as the saved one does nothing. A different one resets, clears,
			// saves it and starts auth login.
			if (!restorePayload.equals(savedRestorePayLoad))
			{
				SdkReset.reset();
				clearAccount();
				saveRestorePayload(restorePayload);
				performAuthLogin();
			}
		}
	}

	/**
	 * Static bridges through which callbacks reach the private update methods.
	 */
	public static void applyLoginInfo(AccountManager accountManager, LoginInfoBean bean)
	{
		accountManager.updateLoginInfo(bean);
	}

	public static void applyToken(AccountManager accountManager, String token)
	{
		accountManager.setToken2(token);
	}

	public static void applyRestorePayload(AccountManager accountManager, String restorePayload)
	{
		accountManager.saveRestorePayload(restorePayload);
	}

	private void updateLoginInfo(LoginInfoBean loginInfo)
	{
		synchronized (lock)
		{
			UserInfoBean userInfo = loginInfo.getUserInfo();
			// Accepted only when user info exists and its token is non-empty; otherwise error (1,
			// 2) is reported and nothing is stored.
			if (userInfo != null && !userInfo.getToken().isEmpty())
			{
				Log.i("gamesdk_Request", "updateLoginInfo loginInfo: " + userInfo.getRestorePayLoad());
				setUserInfo(userInfo);
				SpHelper.putString("key_biz_token_cache", userInfo.getToken());
				SpHelper.putLong("key_user_id_cache", userInfo.getUid());
				SpHelper.putString("key_restore_payload_cache", userInfo.getRestorePayLoad());
				SpHelper.putBoolean("key_account_is_login", true);

				// The game account callback is notified only when the new payload is non-empty and
				// a callback is registered.
				IGameAccountCallback g = AppConfig2.getGameAccountCallback();
				if (!TextUtils.isEmpty(userInfo.getRestorePayLoad()))
				{
					if (g != null)
					{
						g.onGameAccount(userInfo.getRestorePayLoad());
					}
				}

				GameAccountSync.onLoginUpdated();
			}
			else
			{
				Log.e("gamesdk_Request", "更新用户数据，token为空");
				ErrorReporter reporter = new ErrorReporter();
				reporter.report(1, 2, "请求到的数据为空");
			}
		}
	}

	public long getUid2()
	{
		// Memory first; otherwise the cached uid, or 0 when none.
		return getUserInfo() != null ? getUserInfo().getUid() : SpHelper.getLong("key_user_id_cache", 0L);
	}

	public String getToken2()
	{
		return getUserInfo() != null ? getUserInfo().getToken() : SpHelper.getString("key_biz_token_cache", "");
	}

	private void setToken2(String token)
	{
		// Updates memory and cache together so `getToken2` returns the new token whichever source
		// it reads.
		if (getUserInfo() != null)
		{
			getUserInfo().setToken(token);
		}

		SpHelper.putString("key_biz_token_cache", token);
	}

	public String getRestorePayload()
	{
		return getUserInfo() != null ? getUserInfo().getRestorePayLoad() : SpHelper.getString("key_restore_payload_cache", "");
	}

	private void saveRestorePayload(String restorePayload)
	{
		if (getUserInfo() != null)
		{
			getUserInfo().setRestorePayLoad(restorePayload);
		}

		SpHelper.putString("key_restore_payload_cache", restorePayload);
	}
}
