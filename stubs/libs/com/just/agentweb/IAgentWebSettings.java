// Stand-in for AgentWeb's com.just.agentweb.IAgentWebSettings (not served): gives access to the
// WebView's WebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
