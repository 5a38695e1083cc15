// Stand-in for the ads SDK: a module of delegates.
package app.core;

public class DelegateModule {
}
