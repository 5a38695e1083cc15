// Stand-in for the ads SDK: a module of options.
package app.core;

public class OptionsModule {
}
