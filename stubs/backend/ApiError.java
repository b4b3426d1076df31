// Stand-in for the backend's error answers (part of the local API server, see ApiServer): the
// envelope code and message a rule of the backend fails with.
package backend;

public class ApiError extends Exception {

    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
