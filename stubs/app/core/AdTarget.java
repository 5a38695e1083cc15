// Stand-in for the ads SDK: the target of an ad.
package app.core;

public class AdTarget {
}
