// Stand-in for the ads SDK: a checked failure a transform may report.
package app.core;

public class ContentException extends Exception {
}
