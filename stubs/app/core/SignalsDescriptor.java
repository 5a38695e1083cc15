// Stand-in for the ads SDK: describes the signals of an ad slot.
package app.core;

public final class SignalsDescriptor {
}
