// Stand-in for the JPush SDK's cn.jpush.android.api.CustomMessage (not served): a custom (pass-through)
// message as handed to JPushMessageReceiver.onMessage; plain public fields.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String message;
    public String extra;
    public String title;

    public CustomMessage() {
    }

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
