/*
 * Passes its handler, context, calculator and listener straight into a new VolumeContentObserver
 * and adds nothing else.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class AdSessionFactory {
   public VolumeContentObserver create(Handler handler, Context context, AspectRatioCalculator provider, VolumeListener callback) {
      return new VolumeContentObserver(handler, context, provider, callback);
   }
}
