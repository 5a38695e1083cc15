// Stand-in for the ads SDK: the display an ad is shown on.
package app.core;

public class DisplayInfo {
}
