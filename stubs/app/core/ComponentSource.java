// Stand-in for the ads SDK: a source of a component.
package app.core;

public interface ComponentSource extends ValueSource {
}
