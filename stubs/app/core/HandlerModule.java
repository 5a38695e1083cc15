// Stand-in for the ads SDK: a module of handlers.
package app.core;

public class HandlerModule {
}
