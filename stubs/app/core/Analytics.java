// Stand-in for the ads SDK: the analytics of an app context.
package app.core;

public final class Analytics {
    public final Object context;

    public Analytics(Object context) {
        this.context = context;
    }
}
