package unnamed;

import android.content.Context;
import android.os.Handler;

public class AdSessionFactory {
   public VolumeContentObserver create(Handler handler, Context context, VolumeProvider provider, VolumeChangeCallback callback) {
      return new VolumeContentObserver(handler, context, provider, callback);
   }
}
