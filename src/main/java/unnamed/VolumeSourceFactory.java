package unnamed;

/** Makes the volume-ratio calculator. */
public class VolumeSourceFactory {
    public AspectRatioCalculator create() {
        return new AspectRatioCalculator();
    }
}
