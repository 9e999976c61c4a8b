package com.yy.mobile.ui.home;

import java.util.Locale;

public class FaceHelperFactory {

    /**
     * Where preset avatar number N is served.
     */
    private static final String PRESET_HEAD_URL = "https://face-assets.example/head/friend_%d.png";

    /**
     * A logo that is an address comes back unchanged; one that is empty or a bare number names a
     * preset avatar, whose address is built from index.
     */
    public static String getFriendHeadUrl(String url, int index) {
        // matches needs the whole text to be digits, so "12a" is returned as an address. For "12",
        // the preset is built from index rather than from 12.
        if (url != null && !url.isEmpty() && !url.matches("\\d+")) {
            return url;
        }
        // Locale.US keeps %d in ASCII digits. For example, index 3 gives friend_3.png.
        return String.format(Locale.US, PRESET_HEAD_URL, index);
    }
}
