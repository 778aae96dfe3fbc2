/*
 * Loads IronSource demand-only interstitials through one static listener shared by every instance
 * of this class. A load makes this instance the listener's owner, and each callback acts only when
 * its instance id equals the owner's placementId, so events for other placements are dropped. The
 * first load opens RequestActivity to obtain an Activity before marking the SDK initialized. A
 * ready ad becomes an IronSourceTask passed to notifyLoaded, and a close or a show failure
 * detaches the owner.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.im.widget.ui.RequestActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.melbelio.im.ad.AdStrings;

public class IronSourceInterstitial extends AdCallback {

  /**
   * setISDemandOnlyInterstitialListener installs one global listener, so a single shared instance
   * forwards events to whichever loader owns it last.
   */
  private static IronSourceListener listener = new IronSourceListener();

  private static class IronSourceListener implements ISDemandOnlyInterstitialListener {

    /**
     * Holds one owner at a time: a later load replaces an earlier one, whose callbacks are then
     * ignored.
     */
    IronSourceInterstitial owner;

    public void setOwner(IronSourceInterstitial owner) {
      this.owner = owner;
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError ironSourceError) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId + "  " + ironSourceError);
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        owner.onLoadFailed(
          AdStrings.decode("") + (ironSourceError == null ? "" : ironSourceError.toString()));
      }
    }

    @Override
    public void onInterstitialAdReady(String instanceId) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId);
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        owner.prepareRequest();
      }
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId);
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        owner.notifyAdShown();
      }
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId);
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        owner.notifyAdClosed();
        // Detaching the owner drops any later events for this instance id until the next load.
        owner.clearListener();
      }
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError ironSourceError) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId + " " + ironSourceError.toString());
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        // A show failure is reported both as a failure and as a close, and then the owner is
        // detached.
        owner.notifyShowFailed(ironSourceError.getErrorMessage());
        owner.notifyAdClosed();
        owner.clearListener();
      }
    }

    @Override
    public void onInterstitialAdClicked(String instanceId) {
      Logger2.debug(AdStrings.decode(""), AdStrings.decode("") + instanceId);
      if (owner != null && TextUtils.equals(instanceId, owner.placementId)) {
        owner.notifyAdClicked();
      }
    }
  }

  @Override
  protected void release() {

  }

  @Override
  protected void initialize(Runnable r) {
    // An empty app id fails the load without running r.
    if (TextUtils.isEmpty(AppConfig.getAppId())) {
      onLoadFailed(AdStrings.decode(""));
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
  protected void startLoad() {
    if (initialized) {
      loadIronSourceAd();
    } else {
      // IronSource needs an Activity for its first initialization
      RequestActivity.start(getContext(), new RequestActivity.Callback() {
        @Override
        public void onReady(Activity activity) {
          // initialized is checked again because it may have been set while the activity was
          // starting; the load runs in either case.
          if (!initialized) {
            bindActivity(activity);
            initialized = true;
            log(AdStrings.decode(""));
          }
          loadIronSourceAd();
        }

        @Override
        public void onFailed() {
          onLoadFailed(AdStrings.decode(""));
        }
      });
    }
  }

  private void loadIronSourceAd() {
    log(AdStrings.decode(""));
    // The owner and the global listener are set before the load request, so the ready or failure
    // callback for placementId reaches this instance.
    listener.setOwner(this);
    IronSource.setISDemandOnlyInterstitialListener(listener);
    IronSource.shouldTrackNetworkState(getContext(), true);
    IronSource.loadISDemandOnlyInterstitial(placementId);
  }

  private void onLoadFailed(String error) {
    notifyLoadFailed(error);
  }

  private void prepareRequest() {
    // Runs from onInterstitialAdReady once the instance id matches the owner's placementId.
    IronSourceRequest request = new IronSourceRequest(this, placementId);
    BaseAd<IronSourceRequest> requestTask = new IronSourceTask(request);
    requestTask.setPlacementId(placementId);
    requestTask.setTag(adListener);
    notifyLoaded(requestTask);
  }

}
