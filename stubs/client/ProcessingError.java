// Stand-in for the ads SDK: an error met while rendering an ad.
package client;

public final class ProcessingError {
}
