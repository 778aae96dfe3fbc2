/*
 * Immutable holder of an install's attribution profile as four strings, with a readable toString.
 */
package unnamed;

/**
 * Attribution profile of the install: id, name, match type and channel.
 */
public class Profile {
    /**
     * type holds the match kind as text, which BaseTracker sets to a 1-based index or 0. Any field
     * may be null, and toString then prints null.
     */
    private final String id, name, type, channel;

    public Profile(String id, String name, String type, String channel) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public String toString() {
        return "Profile{id=" + id + ", name=" + name + ", type=" + type + ", channel=" + channel + "}";
    }
}
