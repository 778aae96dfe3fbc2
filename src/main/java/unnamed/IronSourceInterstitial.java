package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.im.widget.ui.RequestActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.melbelio.im.ad.AdStrings;

public class IronSourceInterstitial extends AdController {

  private static IronSourceListener listener = new IronSourceListener();

  private static class IronSourceListener implements ISDemandOnlyInterstitialListener {

    IronSourceInterstitial owner;

    public void setOwner(IronSourceInterstitial owner) {
      this.owner = owner;
    }

    @Override
    public void onInterstitialAdLoadFailed(String s, IronSourceError ironSourceError) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s + "  " + ironSourceError);
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.logError(
          AdStrings.decode("") + (ironSourceError == null ? "" : ironSourceError.toString()));
      }
    }

    @Override
    public void onInterstitialAdReady(String s) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s);
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.prepareRequest();
      }
    }

    @Override
    public void onInterstitialAdOpened(String s) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s);
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.onOpen();
      }
    }

    @Override
    public void onInterstitialAdClosed(String s) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s);
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.onClose();
        owner.clearListener();
      }
    }

    @Override
    public void onInterstitialAdShowFailed(String s, IronSourceError ironSourceError) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s + " " + ironSourceError.toString());
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.onShowError(ironSourceError.getErrorMessage());
        owner.onClose();
        owner.clearListener();
      }
    }

    @Override
    public void onInterstitialAdClicked(String s) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + s);
      if (owner != null && TextUtils.equals(s, owner.placementId)) {
        owner.onClick();
      }
    }
  }

  @Override
  protected void onRelease() {

  }

  @Override
  protected void runIfNetworkReady(Runnable r) {
    if (TextUtils.isEmpty(AppConfig.getAppId())) {
      logError(AdStrings.decode(""));
    } else {
      r.run();
    }
  }

  @Override
  public void attachListener() {
    if (listener == null) {
      return;
    }
    listener.setOwner(this);
  }

  public void clearListener() {
    if (listener == null) {
      return;
    }
    listener.setOwner(null);
  }

  @Override
  protected void startLoading() {
    if (initialized) {
      loadIronSourceAd();
    } else {
      // IronSource needs an Activity for its first initialization
      RequestActivity.start(getContext(), new RequestActivity.Callback() {
        @Override
        public void onReady(Activity activity) {
          if (!initialized) {
            bindActivity(activity);
            initialized = true;
            logEvent(AdStrings.decode(""));
          }
          loadIronSourceAd();
        }

        @Override
        public void onFailed() {
          logError(AdStrings.decode(""));
        }
      });
    }
  }

  private void loadIronSourceAd() {
    logEvent(AdStrings.decode(""));
    listener.setOwner(this);
    IronSource.setISDemandOnlyInterstitialListener(listener);
    IronSource.shouldTrackNetworkState(getContext(), true);
    IronSource.loadISDemandOnlyInterstitial(placementId);
  }

  private void logError(String error) {
    reportError(error);
  }

  private void prepareRequest() {
    IronSourceRequest request = new IronSourceRequest(this, placementId);
    BaseAd<IronSourceRequest> requestTask = new IronSourceTask(request);
    requestTask.setPlacementId(placementId);
    requestTask.setTag(resultHandler);
    startRequest(requestTask);
  }

}
