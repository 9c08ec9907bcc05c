// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer-java is served by no
// registry). A plain media device: it decodes and sounds nothing. It prepares the source it is given
// (a local file that does not exist reports an error; any other address prepares and, as ijkplayer's
// default start-on-prepared does, starts), then plays by the
// clock (SystemClock.uptimeMillis, which Robolectric's looper clock drives) and reports prepared,
// buffering, position, duration, seek and completion. The source gives no length here, so every
// track lasts DURATION_MS. Listeners are called on the looper of the thread that made the player
// (the main looper when that thread has none), as ijkplayer does. start, pause, stop and seekTo
// outside a state that allows them change nothing.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class IjkMediaPlayer implements IMediaPlayer {

    /** Length reported for every source: 3 minutes. */
    static final long DURATION_MS = 180_000L;
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED, END }

    private final Handler handler;
    private final Runnable completion = this::complete;
    private State state = State.IDLE;
    private String source;
    private boolean looping;
    private long position;
    private long startedAt;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnErrorListener onError;

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Audio goes nowhere here, so the stream type changes nothing. */
    public void setAudioStreamType(int streamType) {
    }

    public synchronized void setLooping(boolean looping) {
        this.looping = looping;
    }

    public synchronized boolean isLooping() {
        return looping;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public synchronized void setDataSource(String path) {
        if (state != State.IDLE) throw new IllegalStateException("setDataSource in state " + state);
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("empty data source");
        source = path;
        state = State.INITIALIZED;
    }

    public synchronized void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        final String preparing = source;
        handler.post(() -> prepared(preparing));
    }

    private void prepared(String preparing) {
        boolean missing;
        synchronized (this) {
            if (state != State.PREPARING || !preparing.equals(source)) return;
            Uri uri = Uri.parse(preparing);
            String file = uri.getScheme() == null ? preparing : "file".equals(uri.getScheme()) ? uri.getPath() : null;
            missing = file != null && !new File(file).isFile();
            if (missing) {
                state = State.IDLE;
                source = null;
            } else {
                position = 0;
                // ijkplayer's start-on-prepared option is on by default: playback starts once prepared
                state = State.STARTED;
                startedAt = SystemClock.uptimeMillis();
                handler.postDelayed(completion, DURATION_MS);
            }
        }
        if (missing) {
            OnErrorListener l = onError;
            if (l != null) l.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            return;
        }
        OnPreparedListener l = onPrepared;
        if (l != null) l.onPrepared(this);
        OnBufferingUpdateListener b = onBufferingUpdate;
        if (b != null) b.onBufferingUpdate(this, 100);
    }

    public synchronized void start() {
        if (state == State.STARTED) return;
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) return;
        if (state == State.COMPLETED) position = 0;
        state = State.STARTED;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, DURATION_MS - position);
    }

    public synchronized void pause() {
        if (state == State.STARTED) {
            position = getCurrentPosition();
            handler.removeCallbacks(completion);
            state = State.PAUSED;
        }
    }

    public synchronized void stop() {
        if (state == State.IDLE || state == State.INITIALIZED || state == State.END) return;
        position = getCurrentPosition();
        handler.removeCallbacks(completion);
        state = State.STOPPED;
    }

    public synchronized void seekTo(long msec) {
        if (state != State.PREPARED && state != State.STARTED && state != State.PAUSED && state != State.COMPLETED) return;
        position = Math.max(0, Math.min(msec, DURATION_MS));
        if (state == State.STARTED) {
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, DURATION_MS - position);
        } else if (state == State.COMPLETED) {
            state = State.PAUSED;
        }
    }

    public synchronized boolean isPlaying() {
        return state == State.STARTED;
    }

    public synchronized long getCurrentPosition() {
        if (state == State.STARTED) {
            return Math.min(DURATION_MS, position + SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    /** The length once prepared, 0 before. */
    public synchronized long getDuration() {
        switch (state) {
            case PREPARED: case STARTED: case PAUSED: case COMPLETED: case STOPPED: return DURATION_MS;
            default: return 0;
        }
    }

    public synchronized void reset() {
        handler.removeCallbacksAndMessages(null);
        state = State.IDLE;
        source = null;
        position = 0;
    }

    public synchronized void release() {
        reset();
        state = State.END;
        onPrepared = null;
        onCompletion = null;
        onBufferingUpdate = null;
        onError = null;
    }

    private void complete() {
        synchronized (this) {
            if (state != State.STARTED) return;
            if (looping) {
                position = 0;
                startedAt = SystemClock.uptimeMillis();
                handler.postDelayed(completion, DURATION_MS);
                return;
            }
            position = DURATION_MS;
            state = State.COMPLETED;
        }
        OnCompletionListener l = onCompletion;
        if (l != null) l.onCompletion(this);
    }
}
