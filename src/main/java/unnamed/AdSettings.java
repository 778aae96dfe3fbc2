package unnamed;

public interface AdSettings {

  static boolean init(){
    DebugLog.log("");
    DebugLog.log("");
    return true;
  }
  boolean ready = init();

  boolean isEnabled();

  int getTimeout();
  int getRetryCount();
  int getPriority();

  AdSize getPlacement();

  String getPlacementId();
}
