// Stand-in for the ads SDK: the platform the app runs on.
package platform;

public class Platform {
}
