// Stand-in for the ads SDK: the catalog of the app's ad formats.
package app.core;

public class Catalog {
}
