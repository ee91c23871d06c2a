package com.pelvivel.jk.weather.modules.forecast.adapter.holder;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import unnamed.BasePlayer;
import unnamed.DensityUtil2;
import unnamed.SystemMediaPlayer;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;

/**
 * One forecast video of the list: a cover with the title, replaced by a TextureView while it
 * plays. Only one item plays at a time (sCurVideoPlayHolder). The play address comes from the
 * page (WeatherForecastContract.View.requestVideoUrl) when the item has none.
 */
public class BaseVideoHolder extends RecyclerView.ViewHolder
        implements BasePlayer.PlayerEventListener, TextureView.SurfaceTextureListener {

    /** The item now playing, if any. */
    public static BaseVideoHolder sCurVideoPlayHolder;
    /** Set when a tap started the play, so the scroll that follows does not move the player. */
    public static boolean sIsClicked;
    /** Set to keep the player where it is while the list scrolls. */
    public static boolean sIsDisable;

    public final Context mContext;
    public int mPosition;
    public WeatherVideoBean mBean;
    /** Shown when not playing; disabled after a play failure, so scrolling skips the item. */
    public View mCoverView;
    public TextView mTitleView;
    public FrameLayout mPlayerContainer;

    public SystemMediaPlayer mPlayer;
    public TextureView mTextureView;
    public Surface mSurface;
    public boolean mPrepared;
    public boolean mPaused;

    public BaseVideoHolder(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
        mCoverView = itemView.findViewById(R.id.video_cover);
        mTitleView = itemView.findViewById(R.id.video_title);
        mPlayerContainer = itemView.findViewById(R.id.video_player_container);
        // 16:9 player, as wide as the screen.
        ViewGroup.LayoutParams params = mPlayerContainer.getLayoutParams();
        params.height = DensityUtil2.getScreenWidth(context) * 9 / 16;
        mPlayerContainer.setLayoutParams(params);
        mCoverView.setOnClickListener(v -> {
            sIsClicked = true;
            changePlayerView();
        });
    }

    public void bind(WeatherVideoBean bean, int position) {
        if (sCurVideoPlayHolder == this && bean != mBean) {
            onDestroyed();
            sCurVideoPlayHolder = null;
        }
        mBean = bean;
        mPosition = position;
        mTitleView.setText(bean.title);
        mCoverView.setEnabled(true);
        // The page finds the holder of a list child through its tag.
        itemView.setTag(this);
    }

    /** Moves the player to this item: the item playing before stops. */
    public void changePlayerView() {
        if (sCurVideoPlayHolder == this || mBean == null) {
            return;
        }
        if (sCurVideoPlayHolder != null) {
            sCurVideoPlayHolder.onDestroyed();
        }
        sCurVideoPlayHolder = this;
        final WeatherVideoBean bean = mBean;
        if (!TextUtils.isEmpty(bean.videoUrl)) {
            startPlay(bean.videoUrl);
        } else if (mContext instanceof WeatherForecastContract.View) {
            ((WeatherForecastContract.View) mContext).requestVideoUrl(bean.id, new VideoUrlCallback() {
                @Override
                public void onSuccess(String url) {
                    bean.videoUrl = url;
                    if (sCurVideoPlayHolder == BaseVideoHolder.this && mBean == bean) {
                        startPlay(url);
                    }
                }

                @Override
                public void onFailure() {
                    if (sCurVideoPlayHolder == BaseVideoHolder.this && mBean == bean) {
                        onError();
                    }
                }
            });
        }
    }

    private void startPlay(String url) {
        mPrepared = false;
        mTextureView = new TextureView(mContext);
        mTextureView.setSurfaceTextureListener(this);
        mPlayerContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPlayer = new SystemMediaPlayer(mContext);
        mPlayer.setPlayerEventListener(this);
        mPlayer.initPlayer();
        mPlayer.setDataSource(url, null);
        if (mPlayer != null) {
            mPlayer.prepareAsync();
        }
    }

    /** The playing item does not take the back key (no full-screen mode). */
    public boolean onBackPressed() {
        return false;
    }

    public void onPause() {
        mPaused = true;
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void onResume() {
        mPaused = false;
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start2();
            mCoverView.setVisibility(View.INVISIBLE);
        }
    }

    /** Stops and releases the player; the cover comes back. */
    public void onDestroyed() {
        if (mPlayer != null) {
            mPlayer.releasePlayer();
            mPlayer = null;
        }
        if (mTextureView != null) {
            mPlayerContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mPrepared = false;
        mCoverView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepared() {
        mPrepared = true;
        if (!mPaused && mPlayer != null) {
            mPlayer.start2();
            mCoverView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError() {
        onDestroyed();
        mCoverView.setEnabled(false);
        if (sCurVideoPlayHolder == this) {
            sCurVideoPlayHolder = null;
        }
    }

    @Override
    public void onCompletion() {
        onDestroyed();
        if (sCurVideoPlayHolder == this) {
            sCurVideoPlayHolder = null;
        }
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
