// Stand-in for the ads SDK: the app's ad options.
package app.core;

public class AdOptions {
}
