/*
 * doInBackground hands its params to runWork, which ignores them, calls callback.onComplete(null)
 * and returns null.
 */
package unnamed;

public class BackgroundTask extends AsyncTaskBase {
   public BackgroundTask(AsyncTaskBase.Callback callback) {
      super(callback);
   }

   protected String runWork(Object... params) {
      callback.onComplete(null);
      return null;
   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.runWork(params);
   }
}
