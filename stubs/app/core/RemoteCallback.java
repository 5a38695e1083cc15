// Stand-in for the ads SDK: a remote callback interface, reached through its proxy RemoteCallbackProxy.
package app.core;

public interface RemoteCallback {
}
