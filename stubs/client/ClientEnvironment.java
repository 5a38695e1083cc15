// Stand-in for the ads SDK: the client app's environment, set when the SDK is initialized.
package client;

public final class ClientEnvironment {
    public static final ClientEnvironment instance = new ClientEnvironment();
    public volatile String packageName;
}
