package unnamed;

public class AdRequestTask extends BaseAd<AdRequest2> {

  public AdRequestTask(AdRequest2 request) {
    super(request);
    loader = new AdResultHandler();
  }

}
