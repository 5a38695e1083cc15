// Stand-in for the ads SDK: the signals of an ad.
package app.core;

public class Signals {
}
