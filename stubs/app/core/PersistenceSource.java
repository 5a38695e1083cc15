// Stand-in for the ads SDK: the persistence a component is given.
package app.core;

public class PersistenceSource {
}
