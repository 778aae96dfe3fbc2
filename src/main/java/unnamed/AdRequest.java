package unnamed;

/** The reward payload handed to {@link AdEventListener#onRewarded}. */
public class AdRequest {
    public Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
