/*
 * Declares read-only ad settings; the constant ready is set by calling init, which always returns
 * true.
 */
package unnamed;

public interface AdSettings {

  static boolean init(){
    DebugLog.log("");
    DebugLog.log("");
    return true;
  }
  boolean ready = init();

  boolean isUpdated();

  int getVersionCode();
  int getRetryCount();
  int getPriority();

  AdSize getProperties();

  String getVersionName();
}
