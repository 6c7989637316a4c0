// Stand-in for AgentWeb's com.just.agentweb.IUrlLoader (not served): loads pages into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
