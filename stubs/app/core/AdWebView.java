// Stand-in for the ads SDK: the web view that shows an ad, with the handlers its messages go to.
package app.core;

import android.view.View;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdWebView {
    public final View view;
    public final Map<String, Object> handlers = new ConcurrentHashMap<>();

    public AdWebView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }
}
