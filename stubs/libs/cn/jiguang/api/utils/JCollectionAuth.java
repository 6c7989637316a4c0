// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (not served): accepts the data-collection
// consent flag; nothing is collected either way.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
    }
}
