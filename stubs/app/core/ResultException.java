// Stand-in for the ads SDK: a result could not be had.
package app.core;

public class ResultException extends Exception {
}
