// Stand-in for the ads SDK: a module of loaders.
package app.core;

public class LoaderModule {
}
