// Stand-in for the ads SDK: the request configuration of an ad.
package app.core;

public class RequestConfig extends ConfigBase {
}
