// Stand-in for the ads SDK: a module of the environment.
package app.core;

public class EnvModule {
}
