// Stand-in for the ads SDK: an error with a status code.
package errors;

public class StatusError extends Exception {
    public final int code;

    public StatusError(int code) {
        super("Status " + code);
        this.code = code;
    }
}
