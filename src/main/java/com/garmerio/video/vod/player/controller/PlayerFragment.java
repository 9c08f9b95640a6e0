package com.garmerio.video.vod.player.controller;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.domain.VideoInfo;

import java.util.List;

import app.codec.legacy2.AlbumDao;
import app.ui.BaseFragment;
import jinri.player.cn.R;

/**
 * The details screen's player: plays one episode of a source's list with the platform's
 * MediaPlayer on a SurfaceView, in the preview box or full screen. Resumes at the given position,
 * skips the opening before skipStart and, skipEnd before the end (or at the end), goes on to the
 * next episode itself and tells the host through onSeek. In full screen, up and down ask the host
 * for the previous and next episode. Times are in ms. When a playing episode stops (episode change,
 * reset, pause), the video's history record is replaced with its episode, source and position.
 */
public class PlayerFragment extends BaseFragment implements SurfaceHolder.Callback {

    /** The host that keeps the episode list: it switches episodes the player asks for. */
    public interface OnGlobalKeyRequestListener {
        void onPlayRequest(int position, int sourceActive);

        void onSeek(int episodeIndex);
    }

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    private final OnGlobalKeyRequestListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable skipEndCheck = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()
                    && mediaPlayer.getCurrentPosition() >= mediaPlayer.getDuration() - skipEnd) {
                nextEpisode();
            } else if (prepared) {
                handler.postDelayed(this, 1000);
            }
        }
    };
    private List<VideoInfo> episodes;
    private boolean fullScreen;
    private boolean prepared;
    private int episode;
    private int source;
    private int startPosition;
    private int startSkip;
    private int skipEnd;
    private Album history;

    public PlayerFragment() {
        this(null);
    }

    public PlayerFragment(OnGlobalKeyRequestListener listener) {
        this.listener = listener;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (startPosition > 0) {
                    mp.seekTo(startPosition);
                }
                mp.start();
                if (skipEnd > 0) {
                    handler.postDelayed(skipEndCheck, 1000);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                nextEpisode();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected void onFirstVisible() {
        SurfaceView surface = findView(R.id.player_surface);
        surface.getHolder().addCallback(this);
    }

    /**
     * Plays episode `episode` of the list of source `source` from position, or from skipStart when
     * that lies later. history is the video's record that playback progress is saved into.
     */
    public void play(List<VideoInfo> episodes, int episode, int source, int position, int skipStart, int skipEnd,
                     Album history) {
        resetPlayer();
        this.history = history;
        this.episodes = episodes;
        this.episode = episode;
        this.source = source;
        this.startPosition = Math.max(position, skipStart);
        this.startSkip = skipStart;
        this.skipEnd = skipEnd;
        String url = episodes.get(episode).url;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("PlayerFragment", "cannot play " + url, e);
        }
    }

    /** Stops and forgets the current media; the player takes a new URL afterwards. */
    public void resetPlayer() {
        saveHistory();
        prepared = false;
        handler.removeCallbacks(skipEndCheck);
        mediaPlayer.reset();
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Back is not the player's own: the host leaves full screen. */
    public boolean handleBackKey() {
        return false;
    }

    /**
     * In full screen: up and down ask for the previous and next episode, centre pauses and
     * resumes. Other keys, and every key outside full screen, go on to the focused view.
     */
    public boolean handleExternalKey(KeyEvent event) {
        if (!fullScreen || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (episode > 0 && listener != null) {
                    listener.onPlayRequest(episode - 1, source);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (episodes != null && episode + 1 < episodes.size() && listener != null) {
                    listener.onPlayRequest(episode + 1, source);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (prepared) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private void nextEpisode() {
        if (episode + 1 < episodes.size()) {
            play(episodes, episode + 1, source, 0, startSkip, skipEnd, history);
            if (listener != null) {
                listener.onSeek(episode);
            }
        }
    }

    /** Replaces the history record (typeId 2) with the episode playing now and its position. */
    private void saveHistory() {
        if (history == null || !prepared) return;
        history.setTypeId(2);
        history.setAlbumSourceType(source);
        history.setPlayIndex(episode);
        history.setCollectionTime(mediaPlayer.getCurrentPosition());
        history.setAlbumjumpstart(startSkip);
        history.setAlbumjumpend(skipEnd);
        AlbumDao dao = new AlbumDao(attachedContext);
        dao.deleteAlbum(history.getAlbumId(), history.getAlbumType(), 2);
        dao.saveAlbum(history);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveHistory();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(skipEndCheck);
        mediaPlayer.release();
    }
}
