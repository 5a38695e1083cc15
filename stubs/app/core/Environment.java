// Stand-in for the ads SDK: the environment a component runs in.
package app.core;

public class Environment {
}
