/*
 * Stand-in for GSYVideoPlayer's GSYVideoBaseManager (GSYVideoPlayer and ijk are not served here):
 * what GSYVideoManager and the app's CustomManager share, a video manager around one
 * android.media.MediaPlayer. prepare sets the url as data source and prepares it asynchronously; the
 * MediaPlayer's callbacks go to the listener (the player view, or whoever prepares a second source):
 * prepared, completion (onAutoCompletion), errors, buffering, seeks, info and the video size.
 * Everything runs on the main thread.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays every url through its own android.media.MediaPlayer whatever PlayerFactory and
 * CacheFactory hold, whereas GSYVideoPlayer's manager creates the player kernel that PlayerFactory
 * names and routes sources through the chosen cache manager.
 */
public class GSYVideoBaseManager implements GSYVideoViewBridge {

    protected Context context;
    protected MediaPlayer mediaPlayer;
    protected boolean prepared;
    protected GSYMediaPlayerListener listener;
    protected GSYMediaPlayerListener lastListener;
    protected Surface surface;
    protected int bufferPoint;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected float speed = 1f;
    protected boolean soundTouch = true;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Lets "android.resource://package/R.raw.name" urls play: they are read as raw resources. */
    public void enableRawPlay(Context context) {
        initContext(context);
    }

    /**
     * The option models are only stored here and never reach the MediaPlayer, whereas
     * GSYVideoPlayer passes them to its ijk kernel as player options.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<>() : optionModelList;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    /**
     * cache, cachePath and overrideExtension are ignored in this stub, whereas GSYVideoPlayer uses
     * them for its cache proxy and to give the player kernel the source type.
     */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        releasePlayer();
        this.speed = speed <= 0 ? 1f : speed;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onAutoCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (mp != mediaPlayer) {
                return;
            }
            bufferPoint = percent;
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onSeekComplete();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp == mediaPlayer && listener != null) {
                listener.onInfo(what, extra);
            }
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (mp != mediaPlayer) {
                return;
            }
            currentVideoWidth = width;
            currentVideoHeight = height;
            if (listener != null) {
                listener.onVideoSizeChanged();
            }
        });
        try {
            setDataSource(player, url, mapHeadData);
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare " + url + ": " + e);
            // 和 MediaPlayer 的出错回调一样，在主线程稍后告诉监听者
            mainHandler.post(() -> {
                if (player == mediaPlayer && listener != null) {
                    listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            });
        }
    }

    private void setDataSource(MediaPlayer player, String url, Map<String, String> headers) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("no url");
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("android.resource".equals(scheme) && context != null) {
            // "android.resource://pkg/R.raw.name" -> "android.resource://pkg/raw/name"
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (path.startsWith("/R.raw.")) {
                uri = Uri.parse("android.resource://" + uri.getAuthority() + "/raw/" + path.substring("/R.raw.".length()));
            }
            player.setDataSource(context, uri);
        } else if ("content".equals(scheme) && context != null) {
            player.setDataSource(context, uri);
        } else if ("file".equals(scheme)) {
            player.setDataSource(uri.getPath());
        } else if (headers != null && !headers.isEmpty() && context != null) {
            player.setDataSource(context, uri, headers);
        } else {
            player.setDataSource(url);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            applySpeed();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return mediaPlayer != null && prepared;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPoint;
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                Debuger.printfError("setDisplay: " + e);
            }
        }
    }

    /** Releases the media player; the listeners are kept and told nothing. */
    @Override
    public void releaseMediaPlayer() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
        bufferPoint = 0;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public void setCurrentVideoWidth(int width) {
        currentVideoWidth = width;
    }

    @Override
    public void setCurrentVideoHeight(int height) {
        currentVideoHeight = height;
    }

    /** Kept for the next start if nothing plays now: a new speed would start a paused MediaPlayer. */
    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed <= 0 ? 1f : speed;
        this.soundTouch = soundTouch;
        if (isPlaying()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mediaPlayer == null || !prepared) {
            return;
        }
        try {
            // soundTouch: 变速不变调
            mediaPlayer.setPlaybackParams(new PlaybackParams()
                    .setSpeed(speed)
                    .setPitch(soundTouch ? 1f : speed));
        } catch (IllegalStateException | IllegalArgumentException e) {
            Debuger.printfError("setPlaybackParams: " + e);
        }
    }
}
