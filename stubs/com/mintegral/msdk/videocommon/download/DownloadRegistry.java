// Stand-in for the Mintegral SDK: the download registry; maps a URL to the local path it was given.
package com.mintegral.msdk.videocommon.download;

import java.util.HashMap;
import java.util.Map;

public class DownloadRegistry {
    private static final DownloadRegistry INSTANCE = new DownloadRegistry();
    private final Map<String, String> paths = new HashMap<>();

    public static DownloadRegistry getInstance() {
        return INSTANCE;
    }

    public void putPath(String url, String path) {
        paths.put(url, path);
    }

    public String getPath(String url) {
        return paths.get(url);
    }
}
