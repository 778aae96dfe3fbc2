/*
 * Keeps three in-memory queues of AdConfigItem (native, rewarded and interstitial) that mirror
 * rows in AdDatabase. addAd inserts a row and appends the item to the queue chosen by its type.
 * takeAds returns a copy of a queue's head without removing anything. Each removal deletes from
 * both the queue and the database and then, if caching is on and every queue is empty, reloads up
 * to 1000 stored rows. recordAttempts raises retry counts in memory and in the database.
 */
package unnamed;

import android.content.Context;

import com.im.ad.queue.type.AdType;

import java.util.List;
import java.util.Vector;

import org.json.JSONObject;

public class AdQueueManager {

  private static volatile AdQueueManager instance;
  private AdDatabase database;
  /**
   * Fixed by the first getInstance call; once the instance exists, later context and flag
   * arguments are ignored.
   */
  private boolean cacheEnabled;

  private Vector<AdConfigItem> nativeAds = new Vector<>();
  private Vector<AdConfigItem> rewardedAds = new Vector<>();
  private Vector<AdConfigItem> interstitialAds = new Vector<>();

  private AdQueueManager(Context context, boolean cacheEnabled) {
    database = AdDatabase.getInstance(context);
    this.cacheEnabled = cacheEnabled;
    restoreFromDatabase();
  }

  public static AdQueueManager getInstance(Context context, boolean cacheEnabled) {
    if (instance == null) {
      synchronized (AdQueueManager.class) {
        if (instance == null) {
          instance = new AdQueueManager(context, cacheEnabled);
        }
      }
    }
    return instance;
  }

  private void restoreFromDatabase() {
    // Reloads only when all three queues are empty, so items already held in memory are never
    // added twice.
    if (cacheEnabled && totalSize() <= 0) {
      List<AdConfigItem> items = database.loadAds(1000);
      if (items != null) {
        for (AdConfigItem item : items) {
          // A null entry ends the whole restore, and items after it are not loaded.
          if (item == null) {
            break;
          }
          // Any type other than REWARDED or INTERSTITIAL, null included, goes to the native queue.
          if (item.getType() == AdType.REWARDED) {
            rewardedAds.add(item);
          } else if (item.getType() == AdType.INTERSTITIAL){
            interstitialAds.add(item);
          } else {
            nativeAds.add(item);
          }
        }
      }
    }
  }

  private boolean recordAttempt(AdConfigItem ad) {
    if (ad != null) {
      ad.setRetryCount(ad.getRetryCount() + 1);
      // The in-memory count is already raised whatever the database update returns.
      return database.updateRetry(ad.getId(), ad.getRetryCount());
    }
    return false;
  }

  public int totalSize() {
    return nativeAds.size() + rewardedAds.size() + interstitialAds.size();
  }

  public int sizeOfType(AdType type) {
    if (AdType.INTERSTITIAL == type) return interstitialAds.size();
    if (AdType.REWARDED == type) return rewardedAds.size();
    if (AdType.NATIVE == type) return nativeAds.size();
    // Null or any other type reports 0.
    return 0;
  }

  public AdConfigItem addAd(AdType adType, JSONObject adItem) {
    if (adItem == null) {
      return null;
    }
    AdConfigItem configItem = new AdConfigItem(adType, adItem);
    // The item is queued whatever insert returned; only an id of 0 or more is stored on it and
    // makes it the return value, otherwise null is returned.
    long id = database.insert(configItem);
    Vector<AdConfigItem> adQueue = (AdType.INTERSTITIAL == adType) ? interstitialAds : (AdType.REWARDED == adType ? rewardedAds : nativeAds);
    adQueue.add(configItem);
    if (id >= 0) {
      configItem.setId(id);
      return configItem;
    }
    return null;
  }

  /**
   * The result is a new Vector, so the queues can change while the caller holds it; returned items
   * stay queued until removed. Example: with 5 interstitials, count 3 returns the first three and
   * count 8 returns all five.
   */
  public Vector<AdConfigItem> takeAds(AdType adType, int count) {
    Vector<AdConfigItem> data = new Vector<>();
    if (count < 0) {
      return data;
    }
    // Any other type falls through every branch and returns the empty Vector.
    if (AdType.INTERSTITIAL == adType) {
      List<AdConfigItem> subList = null;
      // A count of 0 on a non-empty queue takes subList(0, 0) and returns nothing.
      if (interstitialAds.size() > count) {
        subList = interstitialAds.subList(0, count);
      } else if (interstitialAds.size() > 0) {
        subList = interstitialAds;
      } else {
        return data;
      }
      data.addAll(subList);
    } else if (AdType.REWARDED == adType) {
      List<AdConfigItem> subList = null;
      if (rewardedAds.size() > count) {
        subList = rewardedAds.subList(0, count);
      } else if (rewardedAds.size() > 0) {
        subList = rewardedAds;
      } else {
        return data;
      }
      data.addAll(subList);
    } else if (AdType.NATIVE == adType) {
      List<AdConfigItem> subList = null;
      if (nativeAds.size() > count) {
        subList = nativeAds.subList(0, count);
      } else if (nativeAds.size() > 0) {
        subList = nativeAds;
      } else {
        return data;
      }
      data.addAll(subList);
    }
    return data;
  }

  /**
   * Searches native, then rewarded, then interstitial, and removes only the first item whose id
   * matches.
   */
  public void removeById(long id) {
    for (AdConfigItem item : nativeAds) {
      if (item == null) {
        continue;
      }
      if (id == item.getId()) {
        removeAd(item);
        // Returning straight after removeAd stops the loop from continuing over a Vector that was
        // just changed.
        return;
      }
    }

    for (AdConfigItem item : rewardedAds) {
      if (item == null) {
        continue;
      }
      if (id == item.getId()) {
        removeAd(item);
        return;
      }
    }

    for (AdConfigItem item : interstitialAds) {
      if (item == null) {
        continue;
      }
      if (id == item.getId()) {
        removeAd(item);
        return;
      }
    }
  }

  public void removeAd(AdConfigItem itemToDelete) {
    if (itemToDelete == null) return;

    // An item whose type matches none of the three is removed from no queue, but its row is still
    // deleted.
    if (itemToDelete.getType() == AdType.NATIVE) {
      nativeAds.remove(itemToDelete);
    } else if (itemToDelete.getType() == AdType.REWARDED) {
      rewardedAds.remove(itemToDelete);
    } else if (itemToDelete.getType() == AdType.INTERSTITIAL) {
      interstitialAds.remove(itemToDelete);
    }

    database.delete(itemToDelete.getId());
    // Refills from the database only when this removal left every queue empty and caching is on.
    restoreFromDatabase();
  }

  public void recordAttempts(List<AdConfigItem> adItems) {
    // adItems must not be null; null entries in it are skipped by recordAttempt.
    for (AdConfigItem config : adItems) {
      recordAttempt(config);
    }
  }

  public void removeByIds(long[] ids) {
    if (ids == null || ids.length == 0) return;
    // Each id removes only its first match: native first, then rewarded, then interstitial
    nextId:
    for (long id : ids) {
      for (AdConfigItem item : nativeAds) {
        if (item == null) {
          continue;
        }
        if (id == item.getId()) {
          removeAd(item);
          // Moves to the next id as soon as removeAd has changed the queue, instead of iterating
          // further.
          continue nextId;
        }
      }

      for (AdConfigItem item : rewardedAds) {
        if (item == null) {
          continue;
        }
        if (id == item.getId()) {
          removeAd(item);
          continue nextId;
        }
      }

      for (AdConfigItem item : interstitialAds) {
        if (item == null) {
          continue;
        }
        if (id == item.getId()) {
          removeAd(item);
          // The interstitial queue is the last one searched, so break also moves on to the next
          // id.
          break;
        }
      }
    }
  }

  public void removeAds(List<AdConfigItem> adItems) {
    // Each removal can trigger a database reload once the queues become empty.
    if (adItems == null || adItems.size() == 0) return;
    for (AdConfigItem item : adItems) {
      removeAd(item);
    }
  }
}
