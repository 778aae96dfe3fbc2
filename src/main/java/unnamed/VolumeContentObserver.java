/*
 * Reports the media volume as the ratio that AspectRatioCalculator gives for the music stream's
 * current and maximum volume. start pushes the value once and then watches every system setting.
 * onChange, delivered on the given handler, recomputes the ratio and calls the listener only when
 * it differs from the last value pushed.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/** Watches system settings and reports media-volume changes as a ratio. */
public class VolumeContentObserver extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final AspectRatioCalculator calculator;
    private final VolumeListener listener;
    /**
     * The last ratio handed to the listener; onChange compares against it exactly.
     */
    private float volume;

    public VolumeContentObserver(Handler handler, Context context, AspectRatioCalculator calculator, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private float current() {
        return calculator.ratio(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    /** Pushes the current volume once, then registers for changes. */
    public void start() {
        volume = current();
        listener.setVolume(volume);
        // Passing true also covers descendant URIs such as individual volume settings, which is
        // why unrelated settings changes reach onChange too.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        float value = current();
        if (value != volume) {
            volume = value;
            listener.setVolume(value);
        }
    }
}
