package unnamed;

import android.content.Context;

/**
 * Default session listener: keeps the context and adds nothing to the events.
 */
public class DefaultListener implements SessionListener {
    private final Context context;

    public DefaultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(TrackingEvent event) {
    }

    @Override
    public void onTick(TrackingEvent event) {
    }
}
