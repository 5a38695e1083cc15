// Stand-in for the ads SDK's dependency-injection runtime: a provider class under its short name.
package app.core;

public abstract class ad1 extends Provider {
}
