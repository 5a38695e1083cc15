// Stand-in for the ads SDK: the cache a component is given.
package app.core;

public class CacheSource {
}
