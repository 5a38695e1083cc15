// Stand-in for the ads SDK: extra information of a request.
package app.core;

public class ExtraInfo {
}
