// Stand-in for the ads SDK: the client settings of an ad host.
package support;

public interface AdSettings {
}
