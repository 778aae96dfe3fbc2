package unnamed;

/** Receives the media volume as a 0..1 ratio. */
public interface VolumeListener {
    void setVolume(float volume);
}
